package app.android.senikmarket.http_request;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.android.senikmarket.UIGenerator;

import static app.android.senikmarket.UIGenerator.authorizationReturn;
import static app.android.senikmarket.UIGenerator.businessReturn;
import static app.android.senikmarket.UIGenerator.isNullOrEmpty;

/**
 * Volley helper behind the screens' string requests. Calls that take a list POST it as form fields
 * (x-www-form-urlencoded); globalRequestSSL_GET sends a GET. Every request carries the headers
 * TokenInterceptor sets: businessID and Authorization only when they are stored, and
 * Accept: application/json. Replies are delivered on the main thread.
 */
public class httpRequest {

    private static final String TAG = "httpRequest";

    /**
     * The form fields of the next request, filled by the callers. The fields are copied when a
     * request is made, so clearing the list afterwards does not change a request in flight.
     */
    public static List<UIGenerator.postArray> postArray = new ArrayList<>();

    private static RequestQueue requestQueue;

    public interface VolleyCallback {
        void onSuccessResponse(String result);
    }

    public interface VolleyCallbackError {
        void onErrorResponse(VolleyError error);
    }

    /**
     * Gets the HTTP status of a failed request, or 0 when no response came back (no network).
     */
    public interface OnFailurLogin {
        void statusCode(int statusCode);
    }

    public static void login(String url, List<UIGenerator.postArray> params, Context context,
                             final VolleyCallback callback, final VolleyCallbackError callbackError) {
        send(Request.Method.POST, url, fields(params), context, callback, callbackError);
    }

    public static void login(String url, List<UIGenerator.postArray> params, Context context,
                             final VolleyCallback callback, final OnFailurLogin onFailurLogin) {
        send(Request.Method.POST, url, fields(params), context, callback, new VolleyCallbackError() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onFailurLogin.statusCode(error.networkResponse == null ? 0 : error.networkResponse.statusCode);
            }
        });
    }

    public static void signUP(String url, List<UIGenerator.postArray> params, Context context,
                              final VolleyCallback callback, final VolleyCallbackError callbackError) {
        send(Request.Method.POST, url, fields(params), context, callback, callbackError);
    }

    public static void globalRequest(String url, List<UIGenerator.postArray> params, Context context,
                                     final VolleyCallback callback) {
        send(Request.Method.POST, url, fields(params), context, callback, null);
    }

    public static void globalRequestSSL(String url, List<UIGenerator.postArray> params, Context context,
                                        final VolleyCallback callback) {
        send(Request.Method.POST, url, fields(params), context, callback, null);
    }

    public static void globalRequestSSL_GET(String url, Context context, final VolleyCallback callback) {
        send(Request.Method.GET, url, null, context, callback, null);
    }

    /**
     * Posts the category id and the sub-category id (Service's "category" and "result" extras) as
     * the form fields "category" and "result".
     */
    public static void globalRequestSSL_Post(String url, Context context, String category, String result,
                                             final VolleyCallback callback) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("category", category);
        fields.put("result", result);
        send(Request.Method.POST, url, fields, context, callback, null);
    }

    private static Map<String, String> fields(List<UIGenerator.postArray> params) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (params != null) {
            for (UIGenerator.postArray param : params) {
                if (param.getName() != null && param.getValue() != null)
                    fields.put(param.getName(), param.getValue());
            }
        }
        return fields;
    }

    private static void send(int method, final String url, final Map<String, String> fields, final Context context,
                             final VolleyCallback callback, final VolleyCallbackError callbackError) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccessResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + url + " "
                        + (error.networkResponse == null ? "no response" : error.networkResponse.statusCode), error);
                if (callbackError != null)
                    callbackError.onErrorResponse(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                if (!isNullOrEmpty(businessReturn(context)))
                    headers.put("businessID", businessReturn(context));
                if (!isNullOrEmpty(authorizationReturn(context)))
                    headers.put("Authorization", authorizationReturn(context));
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return fields;
            }

            /**
             * Reads the body as UTF-8 unless the reply names another charset (Volley's default is
             * ISO-8859-1, which breaks Persian text).
             */
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String body;
                try {
                    body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    body = new String(response.data);
                }
                return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // The replies depend on the Authorization and businessID headers, which the URL-keyed cache
        // does not see.
        request.setShouldCache(false);
        queue(context).add(request);
    }

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }
}
