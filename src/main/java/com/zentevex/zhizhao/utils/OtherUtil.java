/*
 * Static helpers with no shared state: HTML cleanup and wrapping, a SHA-1 hex digest, regex format
 * checks, soft-keyboard, screen and installed-app queries, cache size and clearing, and fixed
 * option tables for the service screens. Each option getter builds its list from literals on every
 * call, and each xxxByIndex lookup rebuilds that list before reading it, so lookups never see a
 * caller's changes. Single lookups go through getByIndex and multi-select lookups through
 * getByIndexs, and both return "" for anything they cannot map instead of throwing.
 */
package com.zentevex.zhizhao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.home.bean.ServiceObjectBean;
import com.zentevex.zhizhao.home.bean.VrTypeBean;
import com.zentevex.zhizhao.my.bean.AreaCompanyCountBean;
import com.zentevex.zhizhao.service.ProvideDataBean;
import com.zentevex.zhizhao.service.ServiceListScreenTermMoneyAreaBean;
import com.zentevex.zhizhao.service.ServiceOptionPickerBean;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @desc：工具方法：格式校验、密码摘要、各类选项数据、缓存、版本、屏幕尺寸等。
 * 选项列表每次返回新的集合（调用方会往里添加或修改选中状态）；xxxByIndex(int) 的下标从 0 开始，
 * 与选项列表的顺序一致（接口里存的是下标 + 1）；xxxByIndex(String) 接收逗号分隔的多个序号（从 1 开始），
 * 返回逗号分隔的名称。
 */
public class OtherUtil {

    // ---------------------------------------------------------------- 字符串

    /**
     * @return null 时返回 ""
     */
    public static String ckeckStr(String str) {
        return str == null ? "" : str;
    }

    /**
     * 去掉 html 标签（含 script、style 内容）
     */
    public static String delHTMLTag(String htmlStr) {
        // Script and style blocks are stripped before the generic tag pass; otherwise only their
        // tags would go and their code text would stay. [\s\S] spans newlines and *? stops each
        // match at the nearest closing tag. The input must not be null, because matcher throws
        // NullPointerException.
        htmlStr = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        htmlStr = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        htmlStr = Pattern.compile("<[^>]+>").matcher(htmlStr).replaceAll("");
        // Only &nbsp; is decoded; every other entity stays as written.
        return htmlStr.replace("&nbsp;", " ").trim();
    }

    /**
     * 富文本内容包成完整页面：按屏幕宽度显示，图片不超出屏幕
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        // A null body is wrapped as an empty body via ckeckStr.
        return "<html>" + head + "<body>" + ckeckStr(bodyHTML) + "</body></html>";
    }

    /**
     * 密码摘要：SHA-1（UTF-8），小写十六进制
     */
    public static String sha(String str) {
        try {
            // Every Java platform must provide SHA-1, so the catch is expected to fire only for a
            // null str, whose NullPointerException comes back wrapped in IllegalStateException.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] digest = messageDigest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as "ff" and not as a
                // sign-extended value; the 20-byte digest always gives 40 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- 格式校验

    /**
     * 手机号
     */
    public static boolean isPhone(String phone) {
        // Exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 固定电话，如 028-12345678、02812345678、12345678
     */
    public static boolean isMobile(String mobile) {
        // An optional area code of 0 plus two or three digits, an optional hyphen, a 7- or 8-digit
        // number not starting with 0, and an optional hyphen plus a 1–6 digit extension.
        return mobile != null && mobile.matches("^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$");
    }

    public static boolean isEmail(String email) {
        // The local part allows letters, digits, underscore, dot, plus and hyphen; the domain
        // needs at least one dot and a last label of two or more letters.
        return email != null && email.matches("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    }

    /**
     * 网址，协议可省略，如 www.example.com
     */
    public static boolean isWebsite(String website) {
        // The scheme may be http, https or ftp, or it may be left out; at least one dot-terminated
        // label must come before a last label of two or more letters, followed by an optional port
        // and path.
        return website != null && website.matches("^((https?|ftp)://)?([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}(:\\d+)?(/[\\w\\-./?%&=#:~+]*)?$");
    }

    /**
     * 密码：长度6～16个字符，必须包含大小写字母和数字，不包含符号
     */
    public static boolean isPwd(String pwd) {
        // The three lookaheads each demand one lowercase letter, one uppercase letter and one
        // digit, and the character class then rejects every other character.
        return pwd != null && pwd.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d]{6,16}$");
    }

    /**
     * 身份证号（18 位，末位可为 X；或 15 位）
     */
    public static boolean isIDCard(String idCard) {
        // Only length and characters are checked: 17 digits plus a digit or X/x, or 15 digits. No
        // date or check digit is verified.
        return idCard != null && idCard.matches("^(\\d{17}[\\dXx]|\\d{15})$");
    }

    /**
     * 统一社会信用代码（18 位）
     */
    public static boolean isCreditCode(String creditCode) {
        // Characters 1–2 and 9–18 come from digits and uppercase letters except I, O, S, V and Z;
        // characters 3–8 are digits. No check character is computed.
        return creditCode != null && creditCode.matches("^[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$");
    }

    // ---------------------------------------------------------------- 系统

    public static void hideKeyBoard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the EditText's window token, so the EditText has to be
        // attached to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static int getScreentWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreentHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * @return 当前版本名（versionName）
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns "" both when the package lookup fails and when versionName is null.
        return versionName == null ? "" : versionName;
    }

    public static boolean isWeixinAvilible(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // True if either of the two package names is installed.
        return isAppInstalled(context, "com.tencent.mobileqq") || isAppInstalled(context, "com.tencent.qqlite");
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            // Exact package-name comparison over the whole installed list, stopping at the first
            // match.
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- 缓存

    /**
     * @return 缓存大小（内部和外部缓存目录），如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only while external storage is mounted; getFolderSize
        // treats a null directory as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清空内部和外部缓存目录
     *
     * @return 是否全部删除
     */
    public static boolean clearAllCache(Context context) {
        boolean cleared = deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // &= does not short-circuit, so the external cache is still cleared after the internal
            // one reports a failure.
            cleared &= deleteDirContent(context.getExternalCacheDir());
        }
        return cleared;
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, and then that
        // entry's own length is used.
        if (files == null) {
            return file.length();
        }
        for (File child : files) {
            // Subdirectories are summed recursively, so the result covers every nested file.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static boolean deleteDirContent(File dir) {
        // A null or missing directory counts as success, since there is nothing to delete.
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A subdirectory is emptied first because File.delete fails on a non-empty
                // directory; the top directory itself is kept, and only its contents go.
                if (child.isDirectory()) {
                    deleted &= deleteDirContent(child);
                }
                deleted &= child.delete();
            }
        }
        return deleted;
    }

    /**
     * Each unit divides by 1024. Example: 1310720 bytes gives 1280 KB, which is not below 1024,
     * and then 1.25 MB, which is below 1 GB, so the result is "1.25MB". Anything under 1024 bytes
     * returns "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // new BigDecimal(double) takes the exact binary value and setScale rounds it half-up
            // to two decimals, for example 1.255 becomes "1.26" only if its binary value is at or
            // above the half.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    // ---------------------------------------------------------------- 服务类型

    /**
     * 服务分类（service/service 接口的 serviceType：1 商务服务 … 11 咨询专家，12 为全部）
     */
    private static final String[] SERVICE_NAMES = {"商务服务", "技术服务", "资金申报", "项目选址", "招商服务",
            "融资服务", "投资服务", "求职招聘", "培训招生", "邀约会面", "咨询专家"};

    /**
     * @return 服务分类，serviceType 依次为 1～11
     */
    public static ArrayList<ServiceItemBean> getServiceType() {
        ArrayList<ServiceItemBean> serviceItemBeans = new ArrayList<>();
        for (int i = 0; i < SERVICE_NAMES.length; i++) {
            // serviceType is position + 1, so the array order defines the ids 1–11; the 0 is where
            // getServiceItems passes a drawable id.
            serviceItemBeans.add(new ServiceItemBean(i + 1, 0, SERVICE_NAMES[i]));
        }
        return serviceItemBeans;
    }

    /**
     * @return 服务分类名称（serviceType 1～11）
     */
    public static String getServiceNameByServiceType(int serviceType) {
        // Example: 3 returns SERVICE_NAMES[2]; 0, 12 or any negative number returns "".
        if (serviceType >= 1 && serviceType <= SERVICE_NAMES.length) {
            return SERVICE_NAMES[serviceType - 1];
        }
        return "";
    }

    /**
     * @return 服务管家的服务类型（housekeeper 接口的 type：2～10），首页和更多服务的图标入口
     */
    public static ArrayList<ServiceItemBean> getServiceItems() {
        // These type numbers are separate from getServiceType's: for example 商务服务 is 7 here but 1
        // there.
        ArrayList<ServiceItemBean> serviceItemBeans = new ArrayList<>();
        serviceItemBeans.add(new ServiceItemBean(2, R.drawable.icon_service_technical, "技术服务"));
        serviceItemBeans.add(new ServiceItemBean(3, R.drawable.icon_service_financing, "融资服务"));
        serviceItemBeans.add(new ServiceItemBean(4, R.drawable.icon_service_investment, "投资服务"));
        serviceItemBeans.add(new ServiceItemBean(5, R.drawable.icon_service_merchants, "招商服务"));
        serviceItemBeans.add(new ServiceItemBean(6, R.drawable.icon_service_project_address, "项目选址"));
        serviceItemBeans.add(new ServiceItemBean(7, R.drawable.icon_service_business, "商务服务"));
        serviceItemBeans.add(new ServiceItemBean(8, R.drawable.icon_service_train, "培训招生"));
        serviceItemBeans.add(new ServiceItemBean(9, R.drawable.icon_service_invite_meet, "邀约会面"));
        serviceItemBeans.add(new ServiceItemBean(10, R.drawable.icon_service_consultancy_expert, "专家咨询"));
        return serviceItemBeans;
    }

    /**
     * @return 筛选用的服务管家类型，serviceType 为 housekeeper 的 type
     */
    public static ArrayList<ServiceOptionPickerBean> getServiceTypes() {
        ArrayList<ServiceOptionPickerBean> serviceTypes = new ArrayList<>();
        // Built from getServiceItems, so the order and type values follow that list, with the type
        // kept as a string.
        for (ServiceItemBean serviceItemBean : getServiceItems()) {
            serviceTypes.add(new ServiceOptionPickerBean(serviceItemBean.getServiceName(), false,
                    String.valueOf(serviceItemBean.getServiceType())));
        }
        return serviceTypes;
    }

    /**
     * @return 我的服务的发布状态：1 已发布（审核通过），2 草稿，3 审核中，4 未通过（MyServiceActivity 据此设 isRelease 和 auditStatus）
     */
    public static ArrayList<ServiceOptionPickerBean> getPublishStatus() {
        ArrayList<ServiceOptionPickerBean> publishStatus = new ArrayList<>();
        publishStatus.add(new ServiceOptionPickerBean("已发布", false, "1"));
        publishStatus.add(new ServiceOptionPickerBean("草稿", false, "2"));
        publishStatus.add(new ServiceOptionPickerBean("审核中", false, "3"));
        publishStatus.add(new ServiceOptionPickerBean("未通过", false, "4"));
        return publishStatus;
    }

    /**
     * @return 搜索政企时的用户类型：1 个人，2 企业，3 开发区，4 招商局
     */
    public static ArrayList<ServiceOptionPickerBean> getUserType() {
        ArrayList<ServiceOptionPickerBean> userTypes = new ArrayList<>();
        userTypes.add(new ServiceOptionPickerBean("个人", false, "1"));
        userTypes.add(new ServiceOptionPickerBean("企业", false, "2"));
        userTypes.add(new ServiceOptionPickerBean("开发区", false, "3"));
        userTypes.add(new ServiceOptionPickerBean("招商局", false, "4"));
        return userTypes;
    }

    /**
     * @return 首页“服务对象”：资讯栏目（id 为栏目 id）
     */
    public static ArrayList<ServiceObjectBean> getServiceObject() {
        ArrayList<ServiceObjectBean> serviceObjectBeans = new ArrayList<>();
        serviceObjectBeans.add(new ServiceObjectBean("Xsmpaqpo2BFaF6aBdK71zT", "招商局", false));
        serviceObjectBeans.add(new ServiceObjectBean("5YuSycL2YztjSs3xL58LuW", "开发区", false));
        serviceObjectBeans.add(new ServiceObjectBean("Rgasn2dLeZeEsvsNu58cDn", "双创园", false));
        serviceObjectBeans.add(new ServiceObjectBean("UAQsxlYW7ZvvZ9jChTJs1PmXw", "乡镇", false));
        serviceObjectBeans.add(new ServiceObjectBean("4Cdn9D4L3S6STYytKmrsdt", "公司", false));
        serviceObjectBeans.add(new ServiceObjectBean("CFJ3cicMd6wCxqHbGJeuNM", "院校", false));
        serviceObjectBeans.add(new ServiceObjectBean("ArvFg2BsDsyNuUJLwiiobq", "商协会", false));
        return serviceObjectBeans;
    }

    /**
     * @return 更多VR的类型筛选：全部，1 工作室，2 企业，3 开发区，4 招商局
     */
    public static ArrayList<VrTypeBean> getVrType() {
        ArrayList<VrTypeBean> vrTypeBeans = new ArrayList<>();
        vrTypeBeans.add(new VrTypeBean("", "全部"));
        vrTypeBeans.add(new VrTypeBean("1", "工作室"));
        vrTypeBeans.add(new VrTypeBean("2", "企业"));
        vrTypeBeans.add(new VrTypeBean("3", "开发区"));
        vrTypeBeans.add(new VrTypeBean("4", "招商局"));
        return vrTypeBeans;
    }

    /**
     * @return VR 列表无封面时的默认图：1 工作室，2 企业，3 开发区，其他招商局
     */
    public static int getVrListItemNormalPic(int type) {
        if (type == 1) {
            return R.drawable.icon_vr_list_personal_normal_pic;
        } else if (type == 2) {
            return R.drawable.icon_vr_list_company_normal_pic;
        } else if (type == 3) {
            return R.drawable.icon_vr_list_development_area_normal_pic;
        }
        return R.drawable.icon_vr_list_merchants_normal_pic;
    }

    /**
     * 客户地图区域标记的背景：按该区域企业数在同级区域中的排名分三档
     *
     * @return 背景图 id
     */
    public static int getCustomerMapCountBg(Activity activity, LinearLayout layout, String areaName,
                                            List<AreaCompanyCountBean.AreaCompanyCount> areaCompanyCounts) {
        int companyNums = 0;
        // If a name occurs more than once the last match wins, and an absent name leaves
        // companyNums at 0; areaName must not be null.
        for (AreaCompanyCountBean.AreaCompanyCount areaCompanyCount : areaCompanyCounts) {
            if (areaName.equals(areaCompanyCount.getAreaName())) {
                companyNums = areaCompanyCount.getCompanyNums();
            }
        }
        // 有企业的区域数，以及企业数多于该区域的区域数
        int total = 0;
        int more = 0;
        for (AreaCompanyCountBean.AreaCompanyCount areaCompanyCount : areaCompanyCounts) {
            if (areaCompanyCount.getCompanyNums() > 0) {
                total++;
                if (areaCompanyCount.getCompanyNums() > companyNums) {
                    more++;
                }
            }
        }
        // Integer comparisons split the ranking into thirds without rounding. Example with total
        // 9: more 2 gives 6<9, high; more 4 gives 12<18, middle; more 7 gives 21>=18, low. An area
        // with no companies gets more equal to total, and so always gets the low background.
        if (more * 3 < total) {
            return R.drawable.icon_customer_map_count_high_bg;
        } else if (more * 3 < total * 2) {
            return R.drawable.icon_customer_map_count_middle_bg;
        }
        return R.drawable.icon_customer_map_count_low_bg;
    }

    /**
     * @return 通讯录右侧索引 A～Z、#
     */
    public static List<String> getPinYin() {
        List<String> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        // "#" comes after Z, giving 27 entries.
        letters.add("#");
        return letters;
    }

    // ---------------------------------------------------------------- 选项

    private static ArrayList<ServiceOptionPickerBean> options(String... datas) {
        ArrayList<ServiceOptionPickerBean> options = new ArrayList<>();
        for (String data : datas) {
            // Every item starts unselected.
            options.add(new ServiceOptionPickerBean(data, false));
        }
        return options;
    }

    private static String getByIndex(ArrayList<ServiceOptionPickerBean> options, int index) {
        // Out-of-range indexes, negatives included, give "" instead of throwing.
        if (index >= 0 && index < options.size()) {
            return options.get(index).getData();
        }
        return "";
    }

    /**
     * @param indexs 逗号分隔的序号（从 1 开始），如 "1,3"
     * @return 逗号分隔的名称
     */
    private static String getByIndexs(ArrayList<ServiceOptionPickerBean> options, String indexs) {
        StringBuilder names = new StringBuilder();
        // A null or empty input splits to one blank piece, which fails the digit check and yields
        // "". Example: "1,3" on getCooperationWays maps to positions 0 and 2, giving "股权合作,独资";
        // "9" or "a" is skipped. A digit run too large for int makes parseInt throw
        // NumberFormatException.
        for (String index : ckeckStr(indexs).split(",")) {
            index = index.trim();
            if (index.matches("\\d+")) {
                String name = getByIndex(options, Integer.parseInt(index) - 1);
                if (!name.equals("")) {
                    // A comma is added only before the second and later names, so skipped entries
                    // never leave empty slots.
                    names.append(names.length() == 0 ? "" : ",").append(name);
                }
            }
        }
        return names.toString();
    }

    /**
     * 单位类型
     */
    public static ArrayList<ServiceOptionPickerBean> getCompanyType() {
        return options("政府机关", "事业单位", "国有企业", "民营企业", "外资企业", "社会团体", "个人", "其他");
    }

    public static String getCompanyTypeByIndex(int index) {
        return getByIndex(getCompanyType(), index);
    }

    /**
     * 投资/融资方式（旧版服务发布）
     */
    public static ArrayList<ServiceOptionPickerBean> getInvetmentWay() {
        return options("股权投资", "债权投资", "股债结合", "合作经营", "其他");
    }

    public static String getInvetmentWayByIndex(int index) {
        return getByIndex(getInvetmentWay(), index);
    }

    /**
     * 邀约对象
     */
    public static ArrayList<ServiceOptionPickerBean> getInviteObject() {
        return options("政府机构", "企业", "投资机构", "行业专家", "个人", "其他");
    }

    public static String getInviteObjectByIndex(int index) {
        return getByIndex(getInviteObject(), index);
    }

    /**
     * 邀约方式
     */
    public static ArrayList<ServiceOptionPickerBean> getInviteWay() {
        return options("实地考察", "会议洽谈", "视频会议", "电话沟通", "其他");
    }

    public static String getInviteWayByIndex(int index) {
        return getByIndex(getInviteWay(), index);
    }

    /**
     * 商务服务分类
     */
    public static ArrayList<ServiceOptionPickerBean> getBussinessServiceType() {
        return options("工商注册", "财务代理", "税务筹划", "法律咨询", "知识产权", "人力资源", "其他");
    }

    public static String getBussinessServiceTypeByIndex(int index) {
        return getByIndex(getBussinessServiceType(), index);
    }

    /**
     * 专家咨询类型
     */
    public static ArrayList<ServiceOptionPickerBean> getConsultancyExpertTypes() {
        return options("政策咨询", "投资咨询", "技术咨询", "管理咨询", "法律咨询", "其他");
    }

    public static String getConsultancyExpertTypeByIndex(int index) {
        return getByIndex(getConsultancyExpertTypes(), index);
    }

    /**
     * 机构类型（政府认证）
     */
    public static ArrayList<ServiceOptionPickerBean> getInstitutionTypes() {
        return options("招商局", "开发区", "产业园区", "双创园", "乡镇街道", "其他");
    }

    public static String getInstitutionTypeByIndex(int index) {
        return getByIndex(getInstitutionTypes(), index);
    }

    /**
     * 合作方式（招商、投资、融资方式共用，可多选）
     */
    public static ArrayList<ServiceOptionPickerBean> getCooperationWays() {
        return options("股权合作", "债权合作", "独资", "合资", "合作经营", "租赁", "其他");
    }

    public static String getCooperationWayByIndex(String indexs) {
        // Multi-select form: takes one-based numbers, unlike the zero-based int lookups.
        return getByIndexs(getCooperationWays(), indexs);
    }

    /**
     * 融资模式（可多选）
     */
    public static ArrayList<ServiceOptionPickerBean> getFinancingModes() {
        return options("PPP", "BOT", "BT", "TOT", "EPC", "其他");
    }

    public static String getFinancingModeByIndex(String indexs) {
        return getByIndexs(getFinancingModes(), indexs);
    }

    /**
     * 资金主体（可多选）
     */
    public static ArrayList<ServiceOptionPickerBean> getCapitalSubjects() {
        return options("政府", "国有企业", "民营企业", "外资企业", "投资机构", "个人", "其他");
    }

    public static String getCapitalSubjectByIndex(String indexs) {
        return getByIndexs(getCapitalSubjects(), indexs);
    }

    /**
     * 资金来源
     */
    public static ArrayList<ServiceOptionPickerBean> getCapitalFroms() {
        return options("自有资金", "银行贷款", "政府基金", "社会资本", "其他");
    }

    public static String getCapitalFromByIndex(int index) {
        return getByIndex(getCapitalFroms(), index);
    }

    /**
     * 前期费用
     */
    public static ArrayList<ServiceOptionPickerBean> getProphaseCosts() {
        return options("无前期费用", "有前期费用", "面议");
    }

    public static String getProphaseCostByIndex(int index) {
        return getByIndex(getProphaseCosts(), index);
    }

    /**
     * 技术供需方
     */
    public static ArrayList<ServiceOptionPickerBean> getTechnicalServiceTypes() {
        return options("技术需求方", "技术供给方");
    }

    public static String getTechnicalServiceTypeByIndex(int index) {
        return getByIndex(getTechnicalServiceTypes(), index);
    }

    /**
     * 技术阶段
     */
    public static ArrayList<ServiceOptionPickerBean> getTechnicalStages() {
        return options("研发阶段", "小试阶段", "中试阶段", "量产阶段", "已投入市场");
    }

    public static String getTechnicalStageByIndex(int index) {
        return getByIndex(getTechnicalStages(), index);
    }

    /**
     * 技术合作方式（可多选）
     */
    public static ArrayList<ServiceOptionPickerBean> getTechnicalCooperationWays() {
        return options("技术转让", "技术许可", "技术入股", "合作开发", "委托开发", "技术服务", "其他");
    }

    public static String getTechnicalCooperationWayByIndex(String indexs) {
        return getByIndexs(getTechnicalCooperationWays(), indexs);
    }

    /**
     * 项目类型
     */
    public static ArrayList<ServiceOptionPickerBean> getProjectTypes() {
        return options("工业项目", "农业项目", "服务业项目", "基础设施", "文旅项目", "房地产", "其他");
    }

    public static String getProjectTypeByIndex(int index) {
        return getByIndex(getProjectTypes(), index);
    }

    /**
     * 项目阶段
     */
    public static ArrayList<ServiceOptionPickerBean> getProjectStages() {
        return options("意向阶段", "立项阶段", "规划设计", "建设阶段", "运营阶段");
    }

    public static String getProjectStageByIndex(int index) {
        return getByIndex(getProjectStages(), index);
    }

    /**
     * 有效期
     */
    public static ArrayList<ServiceOptionPickerBean> getProjectTerms() {
        return options("1个月", "3个月", "6个月", "1年", "长期有效");
    }

    public static String getProjectTermByIndex(int index) {
        return getByIndex(getProjectTerms(), index);
    }

    /**
     * 租售
     */
    public static ArrayList<ServiceOptionPickerBean> getRentSaleTypes() {
        return options("出租", "出售", "租售均可");
    }

    public static String getRentSaleTypeByIndex(int index) {
        return getByIndex(getRentSaleTypes(), index);
    }

    /**
     * 土地性质
     */
    public static ArrayList<ServiceOptionPickerBean> getLandTypes() {
        return options("工业用地", "商业用地", "住宅用地", "综合用地", "农业用地", "其他");
    }

    public static String getLandTypeByIndex(int index) {
        return getByIndex(getLandTypes(), index);
    }

    /**
     * 建筑结构
     */
    public static ArrayList<ServiceOptionPickerBean> getBuildStructures() {
        return options("钢结构", "框架结构", "砖混结构", "其他");
    }

    public static String getBuildStructureIndex(int index) {
        return getByIndex(getBuildStructures(), index);
    }

    /**
     * 层数
     */
    public static ArrayList<ServiceOptionPickerBean> getLayers() {
        return options("单层", "双层", "多层", "高层");
    }

    public static String getLayerByIndex(int index) {
        return getByIndex(getLayers(), index);
    }

    /**
     * @return 需提供资料（可多选），dataIndex 从 1 开始
     */
    public static ArrayList<ProvideDataBean> getProvideDataBeans() {
        ArrayList<ProvideDataBean> provideDataBeans = new ArrayList<>();
        String[] dataNames = {"营业执照", "商业计划书", "财务报表", "可行性研究报告", "其他"};
        for (int i = 0; i < dataNames.length; i++) {
            // dataIndex is the one-based position as a string, which matches the numbers that
            // getProvideDatas decodes.
            provideDataBeans.add(new ProvideDataBean(String.valueOf(i + 1), dataNames[i], false));
        }
        return provideDataBeans;
    }

    public static String getProvideDatas(String indexs) {
        // The option list is rebuilt from the bean names so getByIndexs can map one-based numbers,
        // for example "2,4" gives "商业计划书,可行性研究报告".
        ArrayList<ServiceOptionPickerBean> options = new ArrayList<>();
        for (ProvideDataBean provideDataBean : getProvideDataBeans()) {
            options.add(new ServiceOptionPickerBean(provideDataBean.getDataName(), false));
        }
        return getByIndexs(options, indexs);
    }

    /**
     * @return 金额区间（万元）；start 为 null 表示 end 以下，end 为 null 表示 start 以上
     */
    public static ArrayList<ServiceListScreenTermMoneyAreaBean> getMonryTerms() {
        ArrayList<ServiceListScreenTermMoneyAreaBean> terms = new ArrayList<>();
        // Bounds are kept as strings in 万元; only the first range has an open lower bound and only
        // the last an open upper bound.
        terms.add(new ServiceListScreenTermMoneyAreaBean(null, "50", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("50", "100", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("100", "500", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("500", "1000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("1000", "5000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("5000", "10000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("10000", null, false));
        return terms;
    }

    /**
     * @return 面积区间（平方米）；start 为 null 表示 end 以下，end 为 null 表示 start 以上
     */
    public static ArrayList<ServiceListScreenTermMoneyAreaBean> getAcreageTerms() {
        ArrayList<ServiceListScreenTermMoneyAreaBean> terms = new ArrayList<>();
        // Same layout as the money ranges, in square metres, with six ranges from below 1000 to
        // 1000000 and above.
        terms.add(new ServiceListScreenTermMoneyAreaBean(null, "1000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("1000", "5000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("5000", "10000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("10000", "100000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("100000", "1000000", false));
        terms.add(new ServiceListScreenTermMoneyAreaBean("1000000", null, false));
        return terms;
    }
}
