/*
 * Caches the four views of one user-center row so a recycled row needs no repeated lookups. The
 * adapter fills its fields and stores it as the row's tag.
 */
package ralnono.gczx.shop4s.user;

import android.widget.ImageView;
import android.widget.TextView;

public final class UserCenterViewHolder {

    final AppUserCenterActivity activity;
    public ImageView icon;
    public TextView nameView;
    public TextView proView;
    public TextView explainView;

    public UserCenterViewHolder(AppUserCenterActivity activity) {
        this.activity = activity;
    }
}
