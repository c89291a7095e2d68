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
     * Fully qualified because the Expert class in this package would otherwise shadow the
     * basic_info one.
     */
    public Call<List<app.android.senikmarket.model.basic_info.Expert>> getExperts(){
        return UIGenerator.getApiWithClient(context).getExperts();
    }
}
