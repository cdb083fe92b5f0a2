/*
 * Parses JSON answers into BaseResponse and runs them through ResponseCheckTransformer. Code 0
 * passes the response on and completes, code 1 errors with CreditAppException, and code 401 errors
 * with NoLoginException, each carrying msg as its message.
 */
package com.up.thumbs.yc.app.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.up.thumbs.yc.app.api.exception.CreditAppException;
import com.up.thumbs.yc.app.api.exception.NoLoginException;
import com.up.thumbs.yc.entity.BaseResponse;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

public class ResponseCheckTransformerTest {

    /**
     * The anonymous TypeToken keeps the generic type for Gson. test() subscribes at once, and
     * Observable.just emits on the calling thread, so the result is ready when the assertions run.
     */
    private static TestObserver<BaseResponse<Object>> check(String json) {
        BaseResponse<Object> response = new Gson().fromJson(json, new TypeToken<BaseResponse<Object>>() {
        }.getType());
        return Observable.just(response).compose(ResponseCheckTransformer.<BaseResponse<Object>>checkResponse()).test();
    }

    @Test
    public void successPassesFailureAndNotLoggedInBecomeTheirExceptions() {
        check("{\"code\":0,\"msg\":\"success\",\"data\":{\"adSource\":2}}").assertValue(r -> r.getData() != null).assertComplete();
        check("{\"code\":1,\"msg\":\"Invalid verification code\",\"data\":null}")
                .assertError(e -> e instanceof CreditAppException && e.getMessage().equals("Invalid verification code"));
        check("{\"code\":401,\"msg\":\"Please login first\",\"data\":null}")
                .assertError(e -> e instanceof NoLoginException && e.getMessage().equals("Please login first"));
    }
}
