// Stand-in for MVPArms (com.jess.arms): the app-wide objects every screen component depends on.
package com.jess.arms.di.component;

import android.app.Application;
import android.os.Handler;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    /** The main-thread handler given to the config builder. */
    Handler handler();
}
