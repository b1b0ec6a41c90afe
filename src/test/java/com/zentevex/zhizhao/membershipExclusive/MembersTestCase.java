package com.zentevex.zhizhao.membershipExclusive;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.membershipExclusive.activity.ExclusiveMembershipActivity;

import static org.junit.Assert.assertEquals;

/** The members' area as a user reaches it: the members' button of the own showroom, 张伟 (10001). */
public abstract class MembersTestCase extends AppTestCase {

    private void showroomMembersButton() {
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_my_personal_home);
        click(next(VrDetailActivity2.class), R.id.tv_vr_detail_exclusive_membership);
    }

    /** Refused to a non-member; opens once the account is a member. */
    protected ExclusiveMembershipActivity membersArea() {
        showroomMembersButton();
        assertEquals("会员数据，请联系我们", toast());
        server.setVipGrade("10001", 1);
        showroomMembersButton();
        return next(ExclusiveMembershipActivity.class);
    }
}
