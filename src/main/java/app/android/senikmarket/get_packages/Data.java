package app.android.senikmarket.get_packages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of GetPackagesResponse. packages is null when the key is absent.
 */
public class Data{

	@SerializedName("packages")
	private List<PackagesItem> packages;

	public List<PackagesItem> getPackages(){
		return packages;
	}
}
