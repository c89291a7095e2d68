/*
 * OkHttp interceptor that rebuilds each outgoing request's headers from values stored for the
 * given Context: businessID and Authorization when stored and non-empty, and Accept:
 * application/json every time.
 */
package app.android.senikmarket;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import static app.android.senikmarket.UIGenerator.authorizationReturn;
import static app.android.senikmarket.UIGenerator.businessReturn;
import static app.android.senikmarket.UIGenerator.isNullOrEmpty;

public class TokenInterceptor implements Interceptor {

    private static final String TAG = "TokenInterceptor";
    private Context context;

    public TokenInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Headers.Builder builder = new Headers.Builder();
        if (!isNullOrEmpty(businessReturn(context)))
            builder.add("businessID", businessReturn(context));
        if (!isNullOrEmpty(authorizationReturn(context)))
            builder.add("Authorization" ,authorizationReturn(context));

        builder.add("Accept" ,"application/json");
        Headers headers = builder.build();
        // headers() replaces the request's whole header set, so any header set earlier on the
        // request is dropped and only these three can go out.
        Request request = chain.request().newBuilder().headers(headers).build();
        Log.i(TAG, "intercept: " + businessReturn(context));
        return chain.proceed(request);
    }
}
