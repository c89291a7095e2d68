package app.android.senikmarket.model.login;

import app.android.senikmarket.kasbOkar.newkasbokar.City;
import app.android.senikmarket.kasbOkar.newkasbokar.Expert;
import app.android.senikmarket.kasbOkar.newkasbokar.Province;
import app.android.senikmarket.response.NewBusiness;
import app.android.senikmarket.response.Senf.Senf;

import com.google.gson.annotations.SerializedName;

/**
 * The user's business as the login reply gives it: the NewBusiness record plus its city,
 * province, expert and senf objects (null when absent).
 */
public class BusinessItem extends NewBusiness {

	@SerializedName("city")
	private City city;

	@SerializedName("province")
	private Province province;

	@SerializedName("expert")
	private Expert expert;

	@SerializedName("senf")
	private Senf senf;

	public City getCity(){
		return city;
	}

	public Province getProvince(){
		return province;
	}

	public Expert getExpert(){
		return expert;
	}

	public Senf getSenf(){
		return senf;
	}

	/**
	 * NewBusiness keeps company_name as a raw Object; the form shows it as text.
	 */
	@Override
	public String getCompanyName(){
		return super.getCompanyName() == null ? null : String.valueOf(super.getCompanyName());
	}

	/**
	 * NewBusiness keeps person_side as a raw Object; the form shows it as text.
	 */
	@Override
	public String getPersonSide(){
		return super.getPersonSide() == null ? null : String.valueOf(super.getPersonSide());
	}
}
