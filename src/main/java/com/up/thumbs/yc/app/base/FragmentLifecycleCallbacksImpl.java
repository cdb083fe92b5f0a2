package com.up.thumbs.yc.app.base;

import androidx.fragment.app.FragmentManager;

/**
 * Registered for every fragment by GlobalConfiguration; the app adds no fragment-wide behaviour.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
}
