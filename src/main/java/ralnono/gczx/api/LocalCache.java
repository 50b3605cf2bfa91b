/*
 * Keeps an on-device SQLite copy of activities, hot-sale items, slideshow pictures and user gifts,
 * so they can be read back without the network. Activities, hot sales and slideshows share one
 * table, T_HotSale, and are told apart by typeid: 4 for activities, 1 for slideshows, and the
 * caller's value for hot sales. Gifts go to T_UserGift. Each add method writes a whole list in one
 * transaction, and each query method rebuilds model objects from the rows of one typeid or take
 * state. Dates are stored as text in the sdf pattern and parsed back with that same pattern.
 */
package ralnono.gczx.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.model.PhoneSlideshow;
import ralnono.gczx.model.UserGift;
import ralnono.gczx.tool.DatabaseHelper;

/**
 * 本地缓存
 * 
 */
public class LocalCache {
	
	/**
	 * Writable connection opened once in the constructor and shared by every method until closeDB.
	 */
	private SQLiteDatabase db;
 	private DatabaseHelper dbHelper;
	/**
	 * Shared formatter. Every add and query method assigns a fresh one with the same pattern, so
	 * text written by an add method parses back in the matching query.
	 */
	private SimpleDateFormat sdf;
	
 	public LocalCache(Context context) {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        // Tables are created with IF NOT EXISTS on every construction, so rows cached by an
        // earlier instance survive. Timestamp columns default to current_timestamp, whose text
        // fits the yyyy-MM-dd HH:mm:ss pattern. It fills the columns an add method leaves unset,
        // such as ptime and ctime for activities.
        db.execSQL("CREATE TABLE IF NOT EXISTS T_HotSale(_id integer primary key,title "
                + "varchar(200),content text,picurl text,typeid integer,stime timestamp "
                + "default current_timestamp,etime timestamp default current_timestamp,"
                + "ctime timestamp default current_timestamp,ptime timestamp "
                + "default current_timestamp)");
        db.execSQL("CREATE TABLE IF NOT EXISTS T_RecentData(_id integer primary key,activityid "
                + "integer,activitytitle varchar(200),hotsaleid integer,hotsaletitle "
                + "varchar(200),hotsaletype integer,lotteryactivityid integer,lotterytitle "
                + "varchar(200),lotterygiftid integer,lotterygiftname varchar(200),"
                + "mType integer,mPlanTime integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS T_UserGift(usergiftid integer primary key,userid "
                + "integer,giftid integer,activityid integer,activityfrom integer,starttime "
                + "timestamp default current_timestamp,endtime timestamp default "
                + "current_timestamp,picurl varchar(200),giftname varchar(200),"
                + "takestate integer)");
    }
 	
 	/**
 	 * Reports whether a gift row with this usergiftid exists. The loop returns on its first row,
 	 * so it acts as an any-match test, and the cursor is closed on both paths.
 	 */
 	private boolean hasUserGift(int usergiftinfoid) {
        Cursor cursor = db.rawQuery("select * from T_UserGift where usergiftid=" + usergiftinfoid, null);
        while (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }
 	
 	/**
     * 
     * @Title: addActivityList 
     * @Description: 本地缓存
     */
    public void addActivityList(List list) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // All inserts run in one transaction. setTransactionSuccessful is reached only if no
        // exception is thrown, so a failure part way rolls the whole list back in endTransaction.
        db.beginTransaction();
        try {
        	ContentValues v = null; 
        	ActivityInfo activity;
        	int size = list.size();
            for (int i = 0; i < size; i++) {
                activity = (ActivityInfo) list.get(i);
                v = new ContentValues();
                // _id is the only key of T_HotSale across all typeids, and insert does not
                // replace. An id already cached under any type keeps its old row, and this row is
                // dropped.
                v.put("_id", activity.getActivityID());
                v.put("title", activity.getActivityName());
                v.put("content", activity.getActivityAddress());
                // Typeid 4 marks activity rows, and queryActivity reads them back by the same
                // value.
                v.put("typeid", 4);
                // Start and end times are formatted with the sdf pattern so that queryActivity can
                // parse them.
                v.put("stime", sdf.format(activity.getStartTime()));
                v.put("etime", sdf.format(activity.getEndTime()));
                db.insert("T_HotSale", null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    
    /**
     * 
     * @Title: addHotSaleList 
     * @Description: 缓存热点
     */
    public void addHotSaleList(List list, int typeid) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        db.beginTransaction();
        try {
        	ContentValues v = null; 
        	HotSaleInfo hotsale;
        	int size = list.size();
            for (int i = 0; i < size; i++) {
                hotsale = (HotSaleInfo) list.get(i);
                v = new ContentValues();
                v.put("_id", hotsale.getHotSaleId());
                v.put("title", hotsale.getHotSaleTitle());
                v.put("content", hotsale.getHotSaleContent());
                // The caller's typeid is stored as given, so the same value must be passed to
                // queryHotSale to read these rows. Passing 1 or 4 puts them among slideshows or
                // activities.
                v.put("typeid", typeid);
                // Only end and publish times are written. stime and ctime take the column default.
                v.put("etime", sdf.format(hotsale.getHotSaleEndDate()));
                v.put("ptime", sdf.format(hotsale.getPublishDate()));
                db.insert("T_HotSale", null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    
    /**
     * 
     * @Title: addSlideshow 
     * @Description: 缓存轮播图片
     */
    public void addSlideshow(List list) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        db.beginTransaction();
        try {
        	ContentValues v = null; 
        	PhoneSlideshow slideshow;
        	int size = list.size();
            for (int i = 0; i < size; i++) {
                slideshow = (PhoneSlideshow) list.get(i);
                v = new ContentValues();
                v.put("_id", slideshow.getPhoneSlideshowID());
                v.put("title", slideshow.getTitle());
                // The link is kept in the content column, and querySlideshow reads it back as
                // href.
                v.put("content", slideshow.getHref());
                v.put("picurl", slideshow.getPicUrl());
                // Typeid 1 marks slideshow rows, matching the fixed filter in querySlideshow.
                v.put("typeid", 1);
                v.put("ctime", sdf.format(slideshow.getCreateTime()));
                db.insert("T_HotSale", null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    
    public void addUserGift(List list) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        db.beginTransaction();
        try {
        	ContentValues v = null;
        	UserGift usergift;
        	int size = list.size();
            for (int i = 0; i < size; i++) {
                usergift = (UserGift) list.get(i);
                // Gifts already cached are skipped, not updated, so fields of an existing row,
                // such as takestate, stay as first stored. The check runs inside the open
                // transaction, so it also sees rows inserted earlier in this loop and skips
                // repeats within the same list.
                if (hasUserGift(usergift.getUserGiftInfoID())) {
                    continue;
                }
                v = new ContentValues();
                v.put("usergiftid", usergift.getUserGiftInfoID());
                v.put("userid", usergift.getUserID());
                v.put("giftid", usergift.getGiftID());
                v.put("giftname", usergift.getGiftName());
                v.put("picurl", usergift.getGiftUrl());
                v.put("activityid", usergift.getActivityID());
                v.put("activityfrom", usergift.getActivityFrom());
                v.put("endtime", sdf.format(usergift.getTakeEndTime()));
                v.put("starttime", sdf.format(usergift.getTakeStartTime()));
                v.put("takestate", usergift.getTakeState());
                db.insert("T_UserGift", null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    
    /**
     * Closes the shared connection. Of the methods here, only deleteHotSale checks isOpen before
     * touching it.
     */
    public void closeDB() {
        db.close();
    }
    
    /**
     * 
     * @Title: deleteHotSale 
     * @Description: 通过TypeId删除指定缓存信息 
     */
    public void deleteHotSale(int typeId) {
    	 // When the connection is already closed, the delete is skipped without error. Deleting by
    	 // typeid clears one category: for example, deleteHotSale(1) removes only slideshow rows
    	 // and leaves activities under typeid 4 in place.
    	 if(db.isOpen()){
    		 db.delete("T_HotSale", "typeid = ?", new String[] { String.valueOf(typeId)});
    	 }
    }
    
    public List queryActivity() {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List list = new ArrayList();
        // Selects only the typeid 4 rows written by addActivityList. Their stime and etime hold
        // text in the same pattern that parses them here.
        Cursor cursor = db.rawQuery("select * from T_HotSale where typeid=?", new String[] { "4" });
        ActivityInfo activity;
        while (cursor.moveToNext()) {
            try{
                activity = new ActivityInfo();
                activity.setActivityID(cursor.getInt(cursor.getColumnIndex("_id")));
                activity.setActivityAddress(cursor.getString(cursor.getColumnIndex("content")));
                activity.setActivityName(cursor.getString(cursor.getColumnIndex("title")));
                activity.setStartTime(sdf.parse(cursor.getString(cursor.getColumnIndex("stime"))));
                activity.setEndTime(sdf.parse(cursor.getString(cursor.getColumnIndex("etime"))));
                list.add(activity);
            }catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return list;
    }
    
    public List queryHotSale(int typeid) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List list = new ArrayList();
        // Rows are chosen by the caller's typeid. Publish date comes from ptime, which
        // addHotSaleList fills and other add methods leave at the column default.
        Cursor cursor = db.rawQuery("select * from T_HotSale where typeid=?", new String[] { String.valueOf(typeid) });
        HotSaleInfo hotsale;
        while (cursor.moveToNext()) {
        	try{
        		hotsale = new HotSaleInfo();
                hotsale.setHotSaleId(cursor.getInt(cursor.getColumnIndex("_id")));
                hotsale.setHotSaleContent(cursor.getString(cursor.getColumnIndex("content")));
                hotsale.setHotSaleTitle(cursor.getString(cursor.getColumnIndex("title")));
                hotsale.setPublishDate(sdf.parse(cursor.getString(cursor.getColumnIndex("ptime"))));
                hotsale.setHotSaleEndDate(sdf.parse(cursor.getString(cursor
                        .getColumnIndex("etime"))));
                list.add(hotsale);
            }catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return list;
    }
    
    public List querySlideshow() {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List list = new ArrayList();
        // The value 1 is written into the query text, matching the typeid that addSlideshow
        // stores.
        Cursor cursor = db.rawQuery("select * from T_HotSale where typeid=1", null);
        PhoneSlideshow slideshow;
        while (cursor.moveToNext()) {
        	try{
        		slideshow = new PhoneSlideshow();
                slideshow.setPhoneSlideshowID(cursor.getInt(cursor.getColumnIndex("_id")));
                slideshow.setHref(cursor.getString(cursor.getColumnIndex("content")));
                slideshow.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                slideshow.setPicUrl(cursor.getString(cursor.getColumnIndex("picurl")));
                slideshow.setCreateTime(sdf.parse(cursor.getString(cursor.getColumnIndex("ctime"))));
                list.add(slideshow);
            }catch (Exception e) {
                e.printStackTrace();
            }
            
        }
        cursor.close();
        return list;
    }
    
    public List queryUserGift(int takestate) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List list = new ArrayList();
        // Filters on takestate, so the result holds only gifts in one take state. The int is
        // formatted directly into the SQL text.
        Cursor cursor = db.rawQuery("select * from T_UserGift where takestate ="
                + takestate, null);
        UserGift usergift;
        while (cursor.moveToNext()) {
        	try{
        		usergift = new UserGift();
                usergift.setUserGiftInfoID(cursor.getInt(cursor.getColumnIndex("usergiftid")));
                usergift.setGiftID(cursor.getInt(cursor.getColumnIndex("giftid")));
                usergift.setUserID(cursor.getInt(cursor.getColumnIndex("userid")));
                usergift.setActivityID(cursor.getInt(cursor.getColumnIndex("activityid")));
                usergift.setActivityFrom(cursor.getInt(cursor.getColumnIndex("activityfrom")));
                usergift.setGiftName(cursor.getString(cursor.getColumnIndex("giftname")));
                // The stored picurl is read back through setPicUrl, while addUserGift filled it
                // from getGiftUrl.
                usergift.setPicUrl(cursor.getString(cursor.getColumnIndex("picurl")));
                usergift.setTakeStartTime(sdf.parse(cursor.getString(cursor
                        .getColumnIndex("starttime"))));
                usergift.setTakeEndTime(sdf.parse(cursor.getString(cursor
                        .getColumnIndex("endtime"))));
                usergift.setTakeState(cursor.getInt(cursor.getColumnIndex("takestate")));
                list.add(usergift);
             
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cursor is closed only after all rows are read, and the list, possibly empty, is
        // returned.
        cursor.close();
        return list;
    }

}
