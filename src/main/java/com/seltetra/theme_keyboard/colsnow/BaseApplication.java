/*
 * An Application subclass that adds nothing to the platform class.
 */
package com.seltetra.theme_keyboard.colsnow;

import android.app.Application;

public class BaseApplication extends Application {
}
