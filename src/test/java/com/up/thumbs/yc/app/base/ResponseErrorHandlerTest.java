/*
 * Feeds the app component's RxErrorHandler one throwable of each kind and checks the toast each
 * produces. It then starts MainActivity without a logged-in user and checks that the not-logged-in
 * answer shows its toast and starts LoginActivity.
 */
package com.up.thumbs.yc.app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.api.exception.CreditAppException;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerTest {

    /**
     * Builds a Retrofit HttpException for the given status code with an empty body and no media
     * type.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void eachErrorKindBecomesItsToast() {
        TestSupport.backend();
        RxErrorHandler handler = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).rxErrorHandler();
        // Each row pairs a throwable with its expected toast. 502 has no text of its own here, so
        // its toast is the message Response.error gives the raw response, and a CreditAppException
        // shows its own message unchanged.
        Object[][] cases = {
                {new UnknownHostException(), "internet unavailable"},
                {new SocketTimeoutException(), "request network timeout"},
                {http(500), "server error"}, {http(404), "request address does not exist"},
                {http(403), "request rejected by server"},
                {http(502), "Response.error()"},
                {new JsonParseException("x"), "data parsing error"},
                {new ConnectException(), "connect failed"},
                {new CreditAppException("Invalid verification code"), "Invalid verification code"},
                {new IllegalStateException(), "unKnown Error"}};
        for (Object[] c : cases) {
            handler.handleError((Throwable) c[0]);
            // Toasts are shown through the main looper, so it is run idle before the latest toast
            // is read; each case overwrites the toast of the one before.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void notLoggedInAnswerOpensLogin() {
        TestSupport.backend();
        // There is no TestSupport.login here, so Main's first request is answered as not logged
        // in, which raises the toast and the start of LoginActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> "Please login first".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
