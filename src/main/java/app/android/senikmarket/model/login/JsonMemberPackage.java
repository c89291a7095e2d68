package app.android.senikmarket.model.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A package (subscription) with its purchase records; KasbokarDetail reads the first record's
 * end date.
 */
public class JsonMemberPackage {

	@SerializedName("name")
	private String name;

	@SerializedName("package_buies")
	private List<PackageBuiesItem> packageBuies;

	public String getName(){
		return name;
	}

	public List<PackageBuiesItem> getPackageBuies(){
		return packageBuies;
	}
}
