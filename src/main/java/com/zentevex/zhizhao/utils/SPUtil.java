/*
 * Stores and reads simple values in one private SharedPreferences file through a shared instance
 * that is created lazily. getSPUtils has to be called with a Context before any other method,
 * because it opens the file that every instance method reads and writes through the static mSp.
 * The public string fields are the key names used for those values.
 */
package com.zentevex.zhizhao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference工具类
 */
public class SPUtil {
    private static SPUtil mSPUtil;
    /**
     * This is opened once, on the first getSPUtils call.
     */
    private static SharedPreferences mSp;

    /**
     * 用户信息
     */
    public static String USER_INFO = "userInfo";
    /**
     * HTML数据图片前缀路径
     */
    public static String BASE_PIC_PATH = "basePicPath";
    /**
     * 是否需要引导
     */
    public static String IS_GUIDE = "is_guide";
    public static String USER_TOKEN = "token";
    /**
     * 登录账号
     */
    public static String USER_ACCOUNT = "user_account";
    /**
     * 登录密码
     */
    public static String USER_PWD = "user_pwd";
    /**
     * 消息个数
     */
    public static String MESSAGE_UNREAD_COUNT = "message_unread_count";
    /**
     * 消息内容
     */
    public static String MESSAGE_PUSH = "message_push";
    /**
     * 是否显示开屏广告图
     */
    public static String SHOW_MAIN = "show_main";

    /**
     * 根据SPUtils实例，单例模式
     *
     * @param context
     * @return
     */
    public static SPUtil getSPUtils(Context context) {
        // Only the first call's context is used to open the file; contexts passed later are
        // ignored.
        if (mSPUtil == null) {
            mSPUtil = new SPUtil();
            mSp = context.getSharedPreferences("Ulifestyle",
                    Context.MODE_PRIVATE);
        }
        return mSPUtil;
    }

    /**
     * 存储字符串、布尔值、整形数值、长整型数值
     *
     * @param name
     */
    public void save(String name, Object value) {

        // The value is stored according to its runtime type. Any other type, including null, is
        // ignored and nothing is saved.
        if (value instanceof String) {
            // commit writes synchronously and waits for the write to finish.
            mSp.edit().putString(name, (String) value).commit();
        } else if (value instanceof Boolean) {
            mSp.edit().putBoolean(name, (Boolean) value).commit();
        } else if (value instanceof Integer) {
            mSp.edit().putInt(name, (Integer) value).commit();
        } else if (value instanceof Long) {
            mSp.edit().putLong(name, (Long) value).commit();
        }

    }

    /**
     * 获取字符串内容
     *
     * @param name
     * @param defValue
     * @return
     */
    public String getString(String name, String defValue) {
        return mSp.getString(name, defValue);
    }

    /**
     * 获取布尔值
     *
     * @param name
     * @param defValue
     * @return
     */
    public Boolean getBoolean(String name, boolean defValue) {
        return mSp.getBoolean(name, defValue);
    }

    /**
     * 获取整形内容
     *
     * @param name
     * @param defValue
     * @return
     */
    public int getInt(String name, int defValue) {
        return mSp.getInt(name, defValue);
    }

    /**
     * 获取长整形的值
     *
     * @param name
     * @param defValue
     * @return
     */
    public long getLong(String name, int defValue) {
        // The int default is widened to long, so defaults outside the int range cannot be passed.
        return mSp.getLong(name, defValue);
    }

    //删除SharedPreference中的某个键值对
    public void remove(String name) {
        // Removing a key that is not stored has no effect.
        mSp.edit().remove(name).commit();
    }
}
