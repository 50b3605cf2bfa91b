/*
 * Lets the user view or replace up to six photos of a car, each with a caption. Slots are indexed
 * 0 to 5. Slots 0 and 1 have fixed TextView captions and no camera or delete icons, while slots 2
 * to 5 have editable captions and both icons. initData builds index-aligned view lists, with null
 * where a slot lacks a control, and seeds pictures and captions from static lists on
 * SecondHandCarUpdateActivity. onActivityResult then puts each picked or captured image into the
 * slot named by currentIndex, and an Operate extra of 4 makes the screen read-only.
 */
package ralnono.gczx.shop4s.secondcar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.ImageHelper;

public class SecondHandCarPhotoActivity extends BasicActivity {
    private static String connectionString = "ConnectionString";
    private FrameLayout cameraLayout1;
    private FrameLayout cameraLayout2;
    private FrameLayout cameraLayout3;
    private FrameLayout cameraLayout4;
    private FrameLayout cameraLayout5;
    private FrameLayout cameraLayout6;
    /**
     * cameraIcons, cameraImages and deleteButtons are indexed by slot 0 to 5. cameraIcons and
     * deleteButtons hold null at 0 and 1, so code using them must check for null or use index 2 or
     * more.
     */
    ArrayList<ImageView> cameraIcons;
    ArrayList<ImageView> cameraImages;
    ArrayList<ImageView> deleteButtons;
    private ArrayList cameraLayouts;
    EditText editDesc3;
    EditText editDesc4;
    EditText editDesc5;
    EditText editDesc6;
    private ImageView editTitleImage3;
    private ImageView editTitleImage4;
    private ImageView editTitleImage5;
    private ImageView editTitleImage6;
    /**
     * imagePaths, imageTitles and bitmaps are pre-filled with six nulls in initData, so set(index,
     * …) works for any slot. bitmaps receives both seeded and newly picked images.
     */
    ArrayList imagePaths;
    private ImageHelper imageHelper;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ArrayList imageTitles;
    ArrayList bitmaps;
    /**
     * Slot that the next onActivityResult writes into. It must be 0 to 5 when a result arrives,
     * because each list holds exactly six entries.
     */
    int currentIndex;
    /**
     * Created on the first successful result; it holds only the images picked in this session, one
     * per slot.
     */
    private ArrayList pickedBitmaps;
    /**
     * Collects each camera file that existed when its request-3 result arrived.
     */
    private ArrayList tempFiles;
    /**
     * Checked first for request code 3; when the file exists, its path supplies the image instead
     * of the returned intent.
     */
    File photoFile;
    /**
     * Value of the Operate extra, or -10 when it is absent; 4 makes initData call disableEditing.
     */
    int operateType;
    private Button sureButton;
    private ImageView cameraButton3;
    private ImageView cameraButton4;
    private ImageView cameraButton5;
    private ImageView cameraButton6;
    private ImageView deleteButton3;
    private ImageView deleteButton4;
    private ImageView deleteButton5;
    private ImageView deleteButton6;
    TextView descText1;
    TextView descText2;
    private View.OnClickListener clickListener = new PhotoClickListener(this);

    private String getPathFromUri(Uri uri) {
        // Reads the media "_data" column, which holds a file path. managedQuery leaves the cursor
        // to the activity to manage, so it is not closed here.
        Cursor cursor = managedQuery(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column = cursor.getColumnIndex("_data");
        // Only the first row is read; a missing column or an empty cursor also yields null.
        return column != -1 && cursor.moveToFirst() ? cursor.getString(column) : null;
    }

    private Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 decodes at half width and half height, a quarter of the pixels: a
        // 4000×3000 file becomes a 2000×1500 bitmap. decodeFile returns null when the file cannot
        // be decoded, and onActivityResult treats that as a read error.
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(path, options);
    }

    private void findViews() {
        this.sureButton = (Button) findViewById(R.id.secondhandcarphoto_btn_sure);
        this.imageView1 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_imageData1);
        this.imageView2 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_imageData2);
        this.imageView3 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_imageData3);
        this.imageView4 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_imageData4);
        this.imageView5 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_imageData5);
        this.imageView6 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_imageData6);
        this.descText1 = (TextView) findViewById(R.id.secondhandcarphoto_tv_imageDesc1);
        this.descText2 = (TextView) findViewById(R.id.secondhandcarphoto_tv_imageDesc2);
        this.editDesc3 = (EditText) findViewById(R.id.secondhandcarphoto_etxt_imageDesc3);
        this.editDesc4 = (EditText) findViewById(R.id.secondhandcarphoto_etxt_imageDesc4);
        this.editDesc5 = (EditText) findViewById(R.id.secondhandcarphoto_etxt_imageDesc5);
        this.editDesc6 = (EditText) findViewById(R.id.secondhandcarphoto_etxt_imageDesc6);
        this.editTitleImage3 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_editTitle3);
        this.editTitleImage4 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_editTitle4);
        this.editTitleImage5 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_editTitle5);
        this.editTitleImage6 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_editTitle6);
        this.cameraButton3 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_cam3);
        this.cameraButton4 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_cam4);
        this.cameraButton5 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_cam5);
        this.cameraButton6 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_cam6);
        this.deleteButton3 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_del3);
        this.deleteButton4 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_del4);
        this.deleteButton5 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_del5);
        this.deleteButton6 = (ImageView) findViewById(R.id.secondhandcarphoto_imgv_del6);
        this.cameraLayout1 = (FrameLayout) findViewById(R.id.secondhandcarphoto_fralay_cam1);
        this.cameraLayout2 = (FrameLayout) findViewById(R.id.secondhandcarphoto_fralay_cam2);
        this.cameraLayout3 = (FrameLayout) findViewById(R.id.secondhandcarphoto_fralay_cam3);
        this.cameraLayout4 = (FrameLayout) findViewById(R.id.secondhandcarphoto_fralay_cam4);
        this.cameraLayout5 = (FrameLayout) findViewById(R.id.secondhandcarphoto_fralay_cam5);
        this.cameraLayout6 = (FrameLayout) findViewById(R.id.secondhandcarphoto_fralay_cam6);
        // All 19 clickable controls share the one PhotoClickListener instance.
        this.sureButton.setOnClickListener(this.clickListener);
        this.imageView1.setOnClickListener(this.clickListener);
        this.imageView2.setOnClickListener(this.clickListener);
        this.imageView3.setOnClickListener(this.clickListener);
        this.imageView4.setOnClickListener(this.clickListener);
        this.imageView5.setOnClickListener(this.clickListener);
        this.imageView6.setOnClickListener(this.clickListener);
        this.cameraButton3.setOnClickListener(this.clickListener);
        this.cameraButton4.setOnClickListener(this.clickListener);
        this.cameraButton5.setOnClickListener(this.clickListener);
        this.cameraButton6.setOnClickListener(this.clickListener);
        this.editTitleImage3.setOnClickListener(this.clickListener);
        this.editTitleImage4.setOnClickListener(this.clickListener);
        this.editTitleImage5.setOnClickListener(this.clickListener);
        this.editTitleImage6.setOnClickListener(this.clickListener);
        this.deleteButton3.setOnClickListener(this.clickListener);
        this.deleteButton4.setOnClickListener(this.clickListener);
        this.deleteButton5.setOnClickListener(this.clickListener);
        this.deleteButton6.setOnClickListener(this.clickListener);
    }

    private void initData() {
        initPageTitle("车源图片", R.id.secondhandcarphoto_include_topbar);
        this.imageHelper = new ImageHelper();
        this.tempFiles = new ArrayList();
        // A capacity of 6 only reserves space; the add calls below create the six entries, in slot
        // order.
        this.cameraImages = new ArrayList(6);
        this.cameraImages.add(this.imageView1);
        this.cameraImages.add(this.imageView2);
        this.cameraImages.add(this.imageView3);
        this.cameraImages.add(this.imageView4);
        this.cameraImages.add(this.imageView5);
        this.cameraImages.add(this.imageView6);
        this.deleteButtons = new ArrayList(6);
        // Slots 0 and 1 have no delete or camera icon, so the nulls keep the later slots at their
        // true index.
        this.deleteButtons.add(null);
        this.deleteButtons.add(null);
        this.deleteButtons.add(this.deleteButton3);
        this.deleteButtons.add(this.deleteButton4);
        this.deleteButtons.add(this.deleteButton5);
        this.deleteButtons.add(this.deleteButton6);
        this.cameraIcons = new ArrayList(6);
        this.cameraIcons.add(null);
        this.cameraIcons.add(null);
        this.cameraIcons.add(this.cameraButton3);
        this.cameraIcons.add(this.cameraButton4);
        this.cameraIcons.add(this.cameraButton5);
        this.cameraIcons.add(this.cameraButton6);
        this.cameraLayouts = new ArrayList(6);
        this.cameraLayouts.add(this.cameraLayout1);
        this.cameraLayouts.add(this.cameraLayout2);
        this.cameraLayouts.add(this.cameraLayout3);
        this.cameraLayouts.add(this.cameraLayout4);
        this.cameraLayouts.add(this.cameraLayout5);
        this.cameraLayouts.add(this.cameraLayout6);
        this.imagePaths = new ArrayList(6);
        this.imageTitles = new ArrayList(6);
        this.bitmaps = new ArrayList(6);
        // Filling six nulls is what makes set(i, …) legal here and in onActivityResult, because an
        // ArrayList with capacity but no elements rejects set.
        for (int i = 0; i < 6; i++) {
            this.imagePaths.add(null);
            this.imageTitles.add(null);
            this.bitmaps.add(null);
        }
        this.operateType = getIntent().getIntExtra("Operate", -10);
        // SecondHandCarUpdateActivity.bitmaps must have at most six entries, since bitmaps.set(i,
        // …) fails past index 5. For slots 2 to 5, a picture shows its delete icon and hides the
        // camera icon, while a null entry reverses that and hides the image view. Slots 0 and 1
        // only get their image view shown.
        if (SecondHandCarUpdateActivity.bitmaps != null && SecondHandCarUpdateActivity.bitmaps.size() != 0) {
            for (int i = 0; i < SecondHandCarUpdateActivity.bitmaps.size(); i++) {
                this.bitmaps.set(i, SecondHandCarUpdateActivity.bitmaps.get(i));
                this.cameraImages.get(i).setVisibility(View.VISIBLE);
                if (i > 1) {
                    this.deleteButtons.get(i).setVisibility(View.VISIBLE);
                    this.cameraIcons.get(i).setVisibility(View.GONE);
                    if (SecondHandCarUpdateActivity.bitmaps.get(i) == null) {
                        this.cameraIcons.get(i).setVisibility(View.VISIBLE);
                        this.cameraImages.get(i).setVisibility(View.GONE);
                        this.deleteButtons.get(i).setVisibility(View.GONE);
                    }
                }
                if (SecondHandCarUpdateActivity.bitmaps.get(i) != null) {
                    this.cameraImages.get(i).setImageBitmap((Bitmap) SecondHandCarUpdateActivity.bitmaps.get(i));
                }
            }
        }
        // Copies captions by slot: 0 and 1 go into the fixed TextViews, 2 to 5 into the EditTexts.
        // Empty or null captions leave the field as laid out, and indices above 5 match no case.
        // imageDescs has no null check, so it must be non-null.
        int i = 0;
        while (true) {
            if (i >= SecondHandCarUpdateActivity.imageDescs.size()) {
                break;
            }
            switch (i) {
                case 0:
                    if (!TextUtils.isEmpty((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i))) {
                        this.descText1.setText((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i));
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i))) {
                        this.descText2.setText((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i));
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i))) {
                        this.editDesc3.setText((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i));
                    }
                    break;
                case 3:
                    if (!TextUtils.isEmpty((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i))) {
                        this.editDesc4.setText((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i));
                    }
                    break;
                case 4:
                    if (!TextUtils.isEmpty((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i))) {
                        this.editDesc5.setText((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i));
                    }
                    break;
                case 5:
                    if (!TextUtils.isEmpty((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i))) {
                        this.editDesc6.setText((CharSequence) SecondHandCarUpdateActivity.imageDescs.get(i));
                        break;
                    }
                    break;
            }
            i++;
        }
        // Runs after seeding, so the read-only pass also hides delete icons that seeding made
        // visible.
        if (this.operateType == 4) {
            disableEditing();
        }
    }

    private void disableEditing() {
        // The per-slot steps skip the null entries of slots 0 and 1. The slot-independent steps
        // below run on every pass and leave the same state each time.
        int i = 0;
        while (true) {
            if (i < 6) {
                if (this.cameraIcons.get(i) != null) {
                    this.cameraIcons.get(i).setEnabled(false);
                }
                if (this.deleteButtons.get(i) != null) {
                    this.deleteButtons.get(i).setEnabled(false);
                    this.deleteButtons.get(i).setVisibility(View.GONE);
                }
                if (this.cameraImages.get(i) != null) {
                    this.cameraImages.get(i).setEnabled(false);
                }
                this.editTitleImage3.setVisibility(View.GONE);
                this.editTitleImage4.setVisibility(View.GONE);
                this.editTitleImage5.setVisibility(View.GONE);
                this.editTitleImage6.setVisibility(View.GONE);
                this.editDesc3.setEnabled(false);
                this.editDesc4.setEnabled(false);
                this.editDesc5.setEnabled(false);
                this.editDesc6.setEnabled(false);
                ((LinearLayout) this.sureButton.getParent()).setVisibility(View.GONE);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public void initPageTitle(String title, int resourceId) {
        // Replaces the base version without calling it: it sets titleBar and the title text and
        // wires the back button to PhotoFinishListener, with no edit button.
        this.titleBar = findViewById(resourceId);
        ((TextView) this.titleBar.findViewById(R.id.parttopbar_tv_title)).setText(title);
        ((Button) this.titleBar.findViewById(R.id.parttopbar_btn_back)).setOnClickListener(new PhotoFinishListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // Only RESULT_OK (-1) can change a slot. A cancelled pick (0) reaches default and
            // leaves everything as it was.
            case Activity.RESULT_OK:
                // Six nulls make pickedBitmaps.set(currentIndex, …) valid for any slot.
                if (this.pickedBitmaps == null) {
                    this.pickedBitmaps = new ArrayList(6);
                    for (int i = 0; i < 6; i++) {
                        this.pickedBitmaps.add(null);
                    }
                }
                Bitmap uploadBitmap = null;
                String imagePath = "";
                switch (requestCode) {
                    case 2:
                        // Request 2 reads a URI from data, so data must not be null; the resolved
                        // path is decoded at half size and recorded for the slot.
                        Uri selectedUri = data.getData();
                        if (selectedUri != null) {
                            imagePath = getPathFromUri(selectedUri);
                            uploadBitmap = loadBitmap(imagePath);
                            this.pickedBitmaps.set(this.currentIndex, uploadBitmap);
                            this.imagePaths.set(this.currentIndex, imagePath);
                            break;
                        }
                        break;
                    case 3:
                        // Request 3 uses photoFile when it exists and keeps it in tempFiles.
                        // Otherwise it falls back to the URI in data, and if that path does not
                        // decode, to the Bitmap under the "data" extra. In that last case
                        // imagePaths keeps the URI's path.
                        if (this.photoFile != null && this.photoFile.exists()) {
                            this.tempFiles.add(this.photoFile);
                            uploadBitmap = loadBitmap(this.photoFile.getPath());
                            this.pickedBitmaps.set(this.currentIndex, uploadBitmap);
                            this.imagePaths.set(this.currentIndex, this.photoFile.getPath());
                            break;
                        } else {
                            Uri uri = data.getData();
                            if (uri != null) {
                                imagePath = getPathFromUri(uri);
                                uploadBitmap = loadBitmap(imagePath);
                                this.pickedBitmaps.set(this.currentIndex, uploadBitmap);
                                this.imagePaths.set(this.currentIndex, imagePath);
                                if (uploadBitmap == null) {
                                    Bundle bundle = data.getExtras();
                                    uploadBitmap = (Bitmap) bundle.get("data");
                                    this.pickedBitmaps.set(this.currentIndex, uploadBitmap);
                                    break;
                                }
                            }
                        }
                        break;
                }
                // Every branch sets uploadBitmap and pickedBitmaps at currentIndex to the same
                // value, so both checks pass or fail together. A null image, or any other request
                // code such as 5, leads to the error message.
                if (uploadBitmap != null) {
                    if (this.pickedBitmaps.get(this.currentIndex) != null) {
                        // Only slots 2 to 5 swap the camera icon for the image view and its delete
                        // icon; slots 0 and 1 have no icons and just get the new bitmap.
                        if (this.currentIndex >= 2) {
                            this.deleteButtons.get(this.currentIndex).setVisibility(View.VISIBLE);
                            this.cameraIcons.get(this.currentIndex).setVisibility(View.GONE);
                            this.cameraImages.get(this.currentIndex).setVisibility(View.VISIBLE);
                        }
                        this.cameraImages.get(this.currentIndex).setImageBitmap((Bitmap) this.pickedBitmaps.get(this.currentIndex));
                        // bitmaps takes the new image, so it sits beside any seeded ones in the
                        // same six-slot list.
                        this.bitmaps.set(this.currentIndex, uploadBitmap);
                        // Making the image focusable and requesting focus moves focus onto the
                        // slot just filled.
                        this.cameraImages.get(this.currentIndex).setFocusable(true);
                        this.cameraImages.get(this.currentIndex).setFocusableInTouchMode(true);
                        this.cameraImages.get(this.currentIndex).requestFocus();
                        return;
                    }
                }
                showMessage("图片读取错误！");
                return;
            case 2012:
                if (requestCode == 4) {
                    data.getStringExtra("AutoName");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.ui_secondhandcar_photo);
        // findViews must come first, because initData puts the found views into the slot lists and
        // calls setVisibility on them.
        findViews();
        initData();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // Dialog id 0 lists the choices from R.array.array_uploadimg_from, and
                // PhotoSourceDialogListener handles the tap. Any other id goes to the base class.
                return new AlertDialog.Builder(this).setTitle("选择").setItems(R.array.array_uploadimg_from, new PhotoSourceDialogListener(this)).create();
            default:
                return super.onCreateDialog(id);
        }
    }
}
