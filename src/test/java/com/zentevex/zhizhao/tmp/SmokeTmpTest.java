package com.zentevex.zhizhao.tmp;

import android.app.Activity;
import com.zentevex.zhizhao.AppTestCase;
import org.junit.Test;

public class SmokeTmpTest extends AppTestCase {
    @Test
    public void all() throws Exception {
        String[] names = {"home.activity.TodayNewsActivity","information.activity.NewsListActivity","information.activity.NewsDetailActivity",
        "home.activity.ServiceObjectActivity","home.activity.SearchActivity","home.activity.SearchCompanyActivity","home.activity.SearchServiceActivity",
        "home.activity.SearchArticleActivity","home.activity.WebActivity","my.activity.UserCourseActivity","my.activity.UserCourseDetailActivity",
        "my.activity.AboutZzwActivity","my.activity.ContactUsActivity","my.activity.AboutWeActivity","my.activity.FollowActivity","my.activity.CompanyDetailActivity",
        "home.activity.ChoiceAreaActivity","login.activity.ChoiceTheAreaActivity","home.activity.IndustryCategoryActivity","service.ServiceIndustryActivity",
        "home.activity.InputActivity","service.ServiceInputActivity","service.ServiceMultipleOptionsActivity","service.ServiceAreaActivity","service.QuotaRangeActivity",
        "service.ProvideDataActivity","service.CheckImgActivity","my.activity.SettingActivity2"};
        for (String n : names) {
            try {
                start(Class.forName("com.zentevex.zhizhao." + n).asSubclass(Activity.class));
                System.out.println("SMOKE OK " + n);
            } catch (Throwable t) {
                System.out.println("SMOKE FAIL " + n + " " + t);
                Throwable c = t; while (c.getCause()!=null) c=c.getCause();
                System.out.println("   cause " + c);
                for (StackTraceElement e : c.getStackTrace()) { if (e.getClassName().startsWith("com.zentevex")) { System.out.println("   at " + e); break; } }
            }
        }
    }
}
