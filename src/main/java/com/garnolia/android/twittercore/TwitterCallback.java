package com.garnolia.android.twittercore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the result of a call: a 2xx response goes to {@link #success}, an HTTP error or a
 * transport failure to {@link #failure}.
 */
public abstract class TwitterCallback<T> implements Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new TwitterResult<>(response.body(), response));
        } else {
            failure(new TwitterException("HTTP request failed, Status: " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException("Request Failure", t));
    }

    public abstract void success(TwitterResult<T> result);

    public abstract void failure(TwitterException exception);
}
