/*
 * Reads and writes the search_his table through DbHelper, mapping each row to a SearchHisBean of
 * five string columns. Every method opens the database from the helper, runs one query or change,
 * and closes it before returning, so no connection is kept between calls and the methods can be
 * called in any order. Single entries are looked up and removed by the pair of productName and
 * tradeCode.
 */
package com.zentevex.zhizhao.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zentevex.zhizhao.my.bean.SearchHisBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：数据库操作
 */
public class SearchHisDao {

    /**
     * Helper bound to the Activity given to the constructor; every method opens the database
     * through it.
     */
    private DbHelper mDbHelper;
    private Activity mActivity;

    public SearchHisDao(Activity activity) {
        mActivity = activity;
        mDbHelper = new DbHelper(mActivity);
    }

    /**
     * 查询全部数据
     */
    public List<SearchHisBean> queryAll() {
        // Rows come back newest first because _id grows with each insert; an empty table yields an
        // empty list, never null.
        List<SearchHisBean> searchHisBeen = new ArrayList<>();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String query_all = "select * from search_his order by _id desc";
        Cursor cursor = db.rawQuery(query_all, null);
        SearchHisBean searchHisBean;
        while (cursor.moveToNext()) {
            String productName = cursor.getString(cursor.getColumnIndex("productName"));
            String countryCode = cursor.getString(cursor.getColumnIndex("countryCode"));
            String tradeCode = cursor.getString(cursor.getColumnIndex("tradeCode"));
            String tradeName = cursor.getString(cursor.getColumnIndex("tradeName"));
            String productType = cursor.getString(cursor.getColumnIndex("productType"));
            searchHisBean = new SearchHisBean(productName, countryCode, tradeCode, tradeName, productType);
            searchHisBeen.add(searchHisBean);
        }
        db.close();
        cursor.close();
        return searchHisBeen;
    }

    /**
     * 查询
     */
    public SearchHisBean query(String productName, String tradeCode) {
        // Stays null when no row matches; if several rows share the pair, the loop overwrites it
        // each time, so the last row the cursor returns wins.
        SearchHisBean searchHisBean = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String query = "select * from search_his where productName=? AND tradeCode=?";
        // String.valueOf turns a null argument into the text "null", so a null productName or
        // tradeCode matches only rows that store that literal text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(productName), String.valueOf(tradeCode)});
        while (cursor.moveToNext()) {
            String productName_ = cursor.getString(cursor.getColumnIndex("productName"));
            String countryCode_ = cursor.getString(cursor.getColumnIndex("countryCode"));
            String tradeCode_ = cursor.getString(cursor.getColumnIndex("tradeCode"));
            String tradeName_ = cursor.getString(cursor.getColumnIndex("tradeName"));
            String productType_ = cursor.getString(cursor.getColumnIndex("productType"));
            searchHisBean = new SearchHisBean(productName_, countryCode_, tradeCode_, tradeName_, productType_);
        }
        db.close();
        cursor.close();
        return searchHisBean;
    }

    /**
     * 插入数据
     */
    public void insert(SearchHisBean searchHisBean) {
        // Adds a row even when the same productName and tradeCode are already stored; callers
        // wanting one entry per pair must check with query or remove the old row with delete
        // first.
        String productName = searchHisBean.getProductName();
        String countryCode = searchHisBean.getCountryCode();
        String tradeCode = searchHisBean.getTradeCode();
        String tradeName = searchHisBean.getTradeName();
        String productType = searchHisBean.getProductType();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("productName", productName);
        values.put("countryCode", countryCode);
        values.put("tradeCode", tradeCode);
        values.put("tradeName", tradeName);
        values.put("productType", productType);
        db.insert("search_his", null, values);
        db.close();
    }

    /**
     * 删除数据
     */
    public void delete(String productName, String tradeCode) {
        // Removes every row whose productName and tradeCode both equal the arguments, duplicates
        // included; no match changes nothing.
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        db.delete("search_his", "productName=? AND tradeCode=?", new String[]{productName,tradeCode});
        db.close();
    }

    /**
     * 清空数据
     */
    public void clear() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Deletes all rows but keeps the table; the autoincrement counter is not reset, so later
        // _id values keep growing.
        db.execSQL("delete from search_his");
        db.close();
    }
}
