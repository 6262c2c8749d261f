package com.belnenix.yiban.util;

import android.view.View;

public class ClickUtils {


    public static void bindTagClick(View view, int tag, int id1, int id2) {
        if (view != null) {
            view.setTag(tag);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (id1 == id2) {
                        Navigator.openUserInfo(v.getContext(), (int) v.getTag());
                    } else {
                        if (UserSession.getVipState() == 0) {//不是VIP
                            Navigator.openBuyVip(v.getContext(), true);
                        } else {
                            Navigator.openUserInfo(v.getContext(), (int) v.getTag());

                        }

                    }

                }
            });
        }
    }


}
