/*
 * Declares what a launcher must supply: a Context, a plain activity start, and an activity start
 * that carries a request code.
 */
package com.belnenix.yiban.launch;

import android.content.Context;
import android.content.Intent;

public abstract class Launcher {

    public abstract Context getContext();

    public abstract void startActivity(Intent i);

    public abstract void startActivityForResult2(Intent i, int requestCode);
}
