/*
 * Opens the local SQLite database zzw.db at version 1 and, on first creation, builds two tables:
 * search_his for search entries with five text columns, and see_company_his for company ids.
 */
package com.zentevex.zhizhao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @desc：数据库帮助类
 */
public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context cxt) {
        super(cxt, "zzw.db", null, 1);
    }

    /**
     * Runs only when the database file does not exist yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //搜索记录
        db.execSQL("create table search_his(_id integer primary key autoincrement,productName varchar,countryCode varchar,tradeCode varchar,tradeName varchar,productType varchar)");
        //查看公司记录
        db.execSQL("create table see_company_his(_id integer primary key autoincrement,company_id varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
