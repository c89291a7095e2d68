/*
 * Drives the business form screen by issuing Retrofit calls through KasBokarModel and
 * UIGenerator.getApis() and publishing the results as LiveData. fetchData loads the saved business
 * and then always chains into fetchProvinces. That method starts the province and trade requests
 * side by side, and each reply it receives triggers fetchExperts; cities load later, per province,
 * via fetchCityByID. setBusiness and updateBusiness send a KasbokarBody and report through the
 * message state, while load failures and 401 replies go to the UI state and open login. One loader
 * flag is shared by every request: false when a call starts, true when it ends.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.kasbOkar.newkasbokar.Expert;
import app.android.senikmarket.response.Senf.Senf;
import app.android.senikmarket.response.kasbokar.KasbokarErrorResponse;
import app.android.senikmarket.response.kasbokar.Msg;
import app.android.senikmarket.response.province.Cities;
import app.android.senikmarket.response.province.Province;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the business form's data: the existing business detail, the province, trade, city and
 * expert lists, and the result of creating or updating a business. Results are posted with
 * postValue; only the latest value posted before the main thread runs reaches observers. The list
 * states are set with setValue (Retrofit calls back on the main thread), so none is dropped.
 */
public class KasbokarViewModel extends AndroidViewModel {

        /**
         * Source of the business detail, create, update and expert calls; built once in the
         * constructor from the application context.
         */
        private KasBokarModel kasBokarModel;

        /**
         * Carries either the loaded business or an error text; the submit methods also post here
         * on a 401 or a network failure, so its observer sees send errors too.
         */
        private MutableLiveData<KasbokarUiState> _kasbokarResponse = new MutableLiveData<>();
        /**
         * Outcome of a create or update: the server's Msg on success, or the parsed 422 validation
         * errors.
         */
        private MutableLiveData<KasbokarMsgState> _kasbokarMsgState = new MutableLiveData<>();
        public LiveData<KasbokarMsgState> get_kasbokarMsgState(){
            return _kasbokarMsgState;
        }
        public LiveData<KasbokarUiState> get_kasbokarResponse() {
            return _kasbokarResponse;
        }

        /**
         * The model receives the application context, which lives as long as the view model rather
         * than as long as one activity.
         */
        public KasbokarViewModel(Application application) {
                super(application);
                kasBokarModel = new KasBokarModel(application.getApplicationContext());
        }


        //Load business details, then provinces, trades and experts
        public void fetchData() {
            // Signals loading before the request; every callback path below sets it back to true.
            loader.postValue(false);
                kasBokarModel.getNewKasbokarDetail().enqueue(new Callback<NewKasbokarResponse>() {
                        @Override
                        public void onResponse(Call<NewKasbokarResponse> call , Response<NewKasbokarResponse> response) {
                            loader.postValue(true);
                                // A non-success code other than 401 posts nothing, so the UI state
                                // keeps its previous value.
                                if (response.isSuccessful()) {
                                        _kasbokarResponse.postValue(new KasbokarUiState.Builder().setResponse(response.body()).Build());
                                        Log.d("_kasbokarResponse",String.valueOf(_kasbokarResponse));
                                } else {
                                        if (response.code() == 401) {
                                                // A 401 posts an error state and then opens login
                                                // through UIGenerator.login with the application.
                                                _kasbokarResponse.postValue(new KasbokarUiState.Builder().setError("خطا در دریافت داده ها دوباره تلاش کنید.").Build());
                                                UIGenerator.login(getApplication());
                                        }
                                }
                                // Runs after any response, success or not, so the province and
                                // trade lists load even when the business detail does not.
                                fetchProvinces();
                        }

                        @Override
                        public void onFailure(Call<NewKasbokarResponse> call , Throwable t) {
                                t.printStackTrace();
                            loader.postValue(true);
                                _kasbokarResponse.postValue(new KasbokarUiState.Builder().setError("خطا در دریافت داده ها").Build());
                                // A network failure still continues into fetchProvinces, the same
                                // as the response path.
                                fetchProvinces();
                        }
                });
        }

        /**
         * Set to true only after a successful create in setBusiness; updateBusiness and every
         * failure leave it untouched. getSuccess hands it out as MutableLiveData, so callers can
         * also write it, for example to reset it.
         */
        private MutableLiveData<Boolean> success = new MutableLiveData<>();

        public MutableLiveData<Boolean> getSuccess() {
            return success;
        }

        /**
         * Creates a business from b; a null b sends nothing and leaves loader unchanged.
         */
        public void setBusiness(KasbokarBody b) {
            if(b != null) {
                    loader.postValue(false);
                    kasBokarModel.setBusiness(b).enqueue(new Callback<Msg>() {
                            @Override
                            public void onResponse(@NonNull Call<Msg> call , @NonNull Response<Msg> response) {
                                loader.postValue(true);
                                    if (response.isSuccessful()) {
                                        _kasbokarMsgState.postValue(new KasbokarMsgState.Builder().setMsg(response.body()).Build());
                                        success.postValue(true);
                                    } else {
                                            // 422 means the server rejected the input: the error
                                            // body JSON is read into KasbokarErrorResponse and
                                            // paired with a fixed Msg text, so observers get both
                                            // a notice and the parsed errors.
                                            if (response.code() == 422) {
                                                    Gson gson = new Gson();
                                                    try {
                                                            // errorBody().string() consumes the OkHttp body
                                                            // stream, so it can be read only once per response.
                                                            KasbokarErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), KasbokarErrorResponse.class);
                                                            Msg msg = new Msg();
                                                            msg.setMessage("اطلاعات وارد شده ناقص میباشد  موارد را بررسی کنید");
                                                            _kasbokarMsgState.postValue(new KasbokarMsgState.Builder().setErrorResponse(errorResponse).setMsg(msg).Build());
                                                    } catch (IOException e) {
                                                            // If reading the body fails, nothing is posted, so
                                                            // only loader marks the end of the request.
                                                            e.printStackTrace();
                                                    }
                                            } else {
                                                    // Codes other than 422 and 401 post nothing.
                                                    if (response.code() == 401) {
                                                            // The 401 notice goes to the UI state, not the
                                                            // message state, before login opens.
                                                            _kasbokarResponse.postValue(new KasbokarUiState.Builder().setError("خطا در ارسال داده ها دوباره تلاش کنید.").Build());
                                                            UIGenerator.login(getApplication());
                                                    }
                                            }
                                    }
                            }

                            @Override
                            public void onFailure(@NonNull Call<Msg> call , @NonNull Throwable t) {
                                    t.printStackTrace();
                                loader.postValue(true);
                                    // A network failure is also reported on the UI state, not on
                                    // the message state.
                                    _kasbokarResponse.postValue(new KasbokarUiState.Builder().setError("خطا در ارسال داده ها دوباره تلاش کنید.").Build());
                            }
                    });
            }
        }

        /**
         * Same flow as setBusiness but for an existing business, with the differences noted below;
         * a null b does nothing.
         */
        public void updateBusiness(KasbokarBody b) {
                if (b != null) {
                        loader.postValue(false);
                        kasBokarModel.updateBusiness(b).enqueue(new Callback<Msg>() {
                                @Override
                                public void onResponse(@NonNull Call<Msg> call , @NonNull Response<Msg> response) {
                                        loader.postValue(true);
                                        // Unlike setBusiness, a success here does not set success
                                        // to true.
                                        if (response.isSuccessful()) {
                                                _kasbokarMsgState.postValue(new KasbokarMsgState.Builder().setMsg(response.body()).Build());
                                        } else {
                                                if (response.code() == 422) {
                                                        Gson gson = new Gson();
                                                        try {
                                                                KasbokarErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), KasbokarErrorResponse.class);
                                                                // Only the parsed errors are set; no Msg accompanies
                                                                // them here, unlike the create path.
                                                                _kasbokarMsgState.postValue(new KasbokarMsgState.Builder().setErrorResponse(errorResponse).Build());
                                                        }catch (IOException e) {
                                                                e.printStackTrace();
                                                        }
                                                } else  {
                                                        if(response.code() == 401) {
                                                                _kasbokarResponse.postValue(new KasbokarUiState.Builder().setError("خطا در ارسال داده ها دوباره تلاش کنید.").Build());
                                                                UIGenerator.login(getApplication());
                                                        }
                                                }
                                        }
                                }

                                @Override
                                public void onFailure(@NonNull Call<Msg> call , @NonNull Throwable t) {
                                        t.printStackTrace();
                                        loader.postValue(true);
                                        // A network failure posts an error on the UI state; the
                                        // message state is not touched.
                                        _kasbokarResponse.postValue(new KasbokarUiState.Builder().setError("خطا در ارسال داده ها").Build());
                                }
                        });
                }
        }



        /**
         * Each value replaces the whole state and carries only one of provinces, trades or cities;
         * the lists left unset are empty. Observers must take the non-empty list and keep the
         * others from earlier states.
         */
        private MutableLiveData<pcState> _pcState = new MutableLiveData<>();

        /**
         * synchronized covers only the two enqueue calls; the callbacks run later, outside the
         * lock. Both requests run concurrently, so provinces and trades can arrive in either
         * order.
         */
        public synchronized void fetchProvinces() {
                // One loader value covers both requests; whichever finishes first sets it to true
                // while the other may still be running.
                loader.postValue(false);
                UIGenerator.getApis().getProvince().enqueue(new Callback<List<Province>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<Province>> call , @NonNull Response<List<Province>> response) {
                                loader.postValue(true);
                                // Runs before the success check, so experts load even when the
                                // province reply is an error code; the trade callback does the
                                // same, so one fetchProvinces call can start two expert requests.
                                fetchExperts();
                                if(response.isSuccessful()) {
                                        // On a non-success code no state is posted, and pcState
                                        // keeps whatever value it last had.
                                        _pcState.setValue(new pcState.Builder().setProvinces(response.body()).Build());
                                }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<Province>> call , @NonNull Throwable t) {
                                t.printStackTrace();
                                // A failed province request does not call fetchExperts; only the
                                // response paths do.
                                loader.postValue(true);
                        }
                });


                // Sets a state with only senfs set.
                UIGenerator.getApis().getsenfs().enqueue(new Callback<List<Senf>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<Senf>> call , @NonNull Response<List<Senf>> response) {
                                loader.postValue(true);
                                fetchExperts();
                                if(response.isSuccessful()) {
                                        _pcState.setValue(new pcState.Builder().setSenfs(response.body()).Build());
                                }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<Senf>> call , @NonNull Throwable t) {
                                t.printStackTrace();
                                loader.postValue(true);
                        }
                });
        }

        /**
         * Expert list for the form; it can hold null when the server answers with an error code,
         * see fetchExperts.
         */
        private MutableLiveData<List<Expert>> _experts = new MutableLiveData<>();
        /**
         * Shared busy flag for every request in this class. Requests overlap, so a true value
         * means some call ended, not that all have.
         */
        private MutableLiveData<Boolean> loader = new MutableLiveData<>();
        /**
         * Called only from the province and trade response callbacks, so it runs up to twice per
         * fetchProvinces call.
         */
        private void fetchExperts() {
                loader.postValue(false);
                kasBokarModel.getExperts().enqueue(new Callback<List<Expert>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<Expert>> call , @NonNull Response<List<Expert>> response) {
                                loader.postValue(true);
                                // Posted without checking isSuccessful; on an error code
                                // Retrofit's body() is null, so observers can receive null.
                                _experts.postValue(response.body());
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<Expert>> call , @NonNull Throwable t) {
                            // On failure the expert list keeps its previous value.
                            loader.postValue(true);
                        }
                });
        }

        public LiveData<List<Expert>> get_experts() {
                return _experts;
        }

        public LiveData<Boolean> getLoader() {
                return loader;
        }

        public LiveData<pcState> get_pcState() {
                return _pcState;
        }

        /**
         * Loads the cities of the province with the given id; each call posts a state that holds
         * only the cities.
         */
        public void fetchCityByID(String id) {
                loader.postValue(false);
                UIGenerator.getApis().getCitiesByID(id).enqueue(new Callback<List<Cities>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<Cities>> call , @NonNull Response<List<Cities>> response) {
                                loader.postValue(true);
                                if(response.isSuccessful()) {
                                        _pcState.setValue(new pcState.Builder().setCities(response.body()).Build());
                                }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<Cities>> call , @NonNull Throwable t) {
                                t.printStackTrace();
                                // A failure leaves pcState as it was and only ends the loader.
                                loader.postValue(true);
                        }
                });
        }
}
