package app.android.senikmarket.kasbOkar.newkasbokar;

import android.content.Context;

import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.response.kasbokar.Msg;

import java.util.List;

import retrofit2.Call;

/**
 * Each method builds a fresh client through UIGenerator and returns an unexecuted Call. Nothing is
 * sent until the caller runs execute or enqueue.
 */
public class KasBokarModel {

    Context context;

    public KasBokarModel(Context context) {
        this.context = context;
    }

    public Call<NewKasbokarResponse> getNewKasbokarDetail(){
        return UIGenerator.getApiWithClient(context).getKasbokar();
    }

    public Call<Msg> setBusiness(KasbokarBody kasbokarBody){
        return UIGenerator.getApiWithClient(context).setBusinessWithBody(kasbokarBody);
    }

    public Call<Msg> updateBusiness(KasbokarBody kasbokarBody){
        return UIGenerator.getApiWithClient(context).updateBusinessWithBody(kasbokarBody);
    }

    /**
     * Fully qualified: this package's Expert, which also serves the experts lists of login and
     * basicInfo (there is no separate basic_info Expert).
     */
    public Call<List<app.android.senikmarket.kasbOkar.newkasbokar.Expert>> getExperts(){
        return UIGenerator.getApiWithClient(context).getExperts();
    }
}
