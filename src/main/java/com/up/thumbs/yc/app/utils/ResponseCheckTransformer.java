/*
 * Rx transformer, applied with compose(), that lets only successful envelopes reach onNext and
 * turns failures into typed errors.
 */
package com.up.thumbs.yc.app.utils;

import com.up.thumbs.yc.app.api.exception.CreditAppException;
import com.up.thumbs.yc.app.api.exception.NoLoginException;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Passes a successful answer on; a failed one becomes CreditAppException, code 401
 * NoLoginException, both with the server's message.
 */
public class ResponseCheckTransformer {
    public static <T extends BaseResponse<?>> ObservableTransformer<T, T> checkResponse() {
        return upstream -> upstream.flatMap(response -> {
            if (response.isSuccess()) {
                return Observable.just(response);
            }
            // Checked only after isSuccess fails. For example, code 401 gives NoLoginException,
            // while code 500 or any other non-zero code gives CreditAppException.
            if (response.getCode() == 401) {
                return Observable.<T>error(new NoLoginException(response.getMsg()));
            }
            return Observable.<T>error(new CreditAppException(response.getMsg()));
        });
    }
}
