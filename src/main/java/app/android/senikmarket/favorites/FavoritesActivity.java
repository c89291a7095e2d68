/*
 * Shows a right-to-left list of favorite products with pull-to-refresh. onCreate wires the
 * container, the refresh layout and the back button, then calls getData; every swipe calls getData
 * again. getData fetches the favorites through Retrofit, using a client that carries a
 * TokenInterceptor, and rebuilds the container from each reply.
 */
package app.android.senikmarket.favorites;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.R;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.model.category.DataItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Suppresses the analyzer's possible-null warnings, such as those for the repeated response.body()
 * calls made after the null check.
 */
@SuppressWarnings("ConstantConditions")
public class FavoritesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

  /**
   * Emptied and refilled on every reply, so it only ever shows the latest result.
   */
  LinearLayout layout;

  SwipeRefreshLayout refreshLayout;

  ImageView back;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_favorites);

    layout = (LinearLayout) findViewById(R.id.fav_container);
    layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

    refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_favorites);

    back = (ImageView) findViewById(R.id.back_pages_fav);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FavoritesActivity.this.finish();
      }
    });

    refreshLayout.setOnRefreshListener(this);
    getData();
  }

  /**
   * The spinner is turned on before the request, and both callbacks turn it off again. Each call
   * builds a fresh OkHttpClient and Retrofit instance. enqueue runs the request in the background,
   * and Retrofit on Android delivers the callbacks on the main thread, so they can touch views
   * directly.
   */
  void getData(){

    refreshLayout.setRefreshing(true);
    TokenInterceptor tokenInterceptor = new TokenInterceptor(this);
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();

    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build();

    Api api = retrofit.create(Api.class);

    Call<List<FavResponse>> favorites = api.getFavoritesList();

    favorites.enqueue(new Callback<List<FavResponse>>() {
      @Override
      public void onResponse(Call<List<FavResponse>> call, Response<List<FavResponse>> response) {
        refreshLayout.setRefreshing(false);
        // Clearing before the result is checked means an error reply never leaves the old list on
        // screen. For example, with three favorites shown, an error reply empties the container
        // and then shows the toast.
        layout.removeAllViews();
        if (response.isSuccessful()) {
          if (response.body() != null) {
            // An empty list shows the empty-state box. A successful reply with a null body leaves
            // the container empty with no message.
            if (response.body().isEmpty()) {
              UIGenerator.EmptyErrorBox(layout, FavoritesActivity.this);
            } else {
              // Only each entry's product is kept, in the order the server sent them; two entries
              // give a two-item list for the generator.
              List<DataItem> item = new ArrayList<>();
              for(int i=0; i < response.body().size(); i++){
                item.add(response.body().get(i).getProduct());
              }
              layout.addView(
                  UIGenerator.uiGeneratorProductView(
                      FavoritesActivity.this,
                      item,
                      view -> {

                      }));
            }
          }
        } else {
          Toast.makeText(
              FavoritesActivity.this,
              "خطا در دریافت اطلاعات",
              Toast.LENGTH_SHORT)
              .show();
        }
      }

      // Reached on network or parsing failures: the spinner stops, the container is cleared and
      // the same short toast is shown.
      @Override
      public void onFailure(Call<List<FavResponse>> call, Throwable t) {
        refreshLayout.setRefreshing(false);
        layout.removeAllViews();
        Toast.makeText(
                FavoritesActivity.this,
                "خطا در دریافت اطلاعات",
                Toast.LENGTH_SHORT)
            .show();
      }
    });

  }

  /**
   * A swipe re-runs the whole fetch, including building a new client.
   */
  @Override
  public void onRefresh() {
    getData();
  }
}
