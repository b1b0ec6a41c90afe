/*
 * Converts a string to uppercase, toneless pinyin one character at a time, using pinyin4j for
 * characters in the U+4E00–U+9FA5 range and appending every other character uppercased as it is.
 */
package com.zentevex.zhizhao.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * @desc：汉字转拼音（大写、不带声调），用于好友列表按首字母排序和索引
 */
public class PinYinUtils {

    /**
     * @return 拼音，如 "张三" 为 "ZHANGSAN"；非汉字转为大写后原样保留
     */
    public static String getPinYin(String str) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as V, so the output stays within plain A–Z letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        StringBuilder pinyin = new StringBuilder();
        // str must be non-null; only leading and trailing whitespace is dropped, and inner spaces
        // pass through unchanged.
        for (char c : str.trim().toCharArray()) {
            String[] pinyins = null;
            // Digits, Latin letters and symbols skip pinyin4j and are handled by the uppercase
            // branch below.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a rejected format, pinyins stays null and the character itself is
                    // appended.
                    e.printStackTrace();
                }
            }
            if (pinyins != null && pinyins.length > 0) {
                // A character with several readings yields several entries, and only the first one
                // returned is kept.
                pinyin.append(pinyins[0]);
            } else {
                pinyin.append(Character.toUpperCase(c));
            }
        }
        return pinyin.toString();
    }
}
