/*
 * Stand-in for com.kaopiz.kprogresshud.KProgressHUD (the KProgressHUD progress overlay, served by no
 * registry here). ViewAllBrandFragment only constructs one and never shows it, so it holds nothing.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;

public class KProgressHUD {
    public KProgressHUD(Context context) {
    }
}
