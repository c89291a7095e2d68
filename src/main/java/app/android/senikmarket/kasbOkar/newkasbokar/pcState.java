/*
 * Value posted to KasbokarViewModel's pcState LiveData, holding the province, city and trade lists
 * and built through the nested Builder.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import app.android.senikmarket.response.Senf.Senf;
import app.android.senikmarket.response.province.Cities;
import app.android.senikmarket.response.province.Province;

import java.util.ArrayList;
import java.util.List;

public class pcState {
	private  List<Province> provinces = new ArrayList<>();
	private List<Cities> cities = new ArrayList<>();
	private List<Senf> senfs = new ArrayList<>();

	/**
	 * Takes the builder's list references as they are, so the lists are shared rather than copied.
	 * Any list the builder never set is an empty ArrayList rather than null, and it replaces the
	 * field initializers above; a setter given null stores null.
	 */
	public pcState(Builder b) {
		this.provinces = b.provinces;
		this.cities  = b.cities;
		this.senfs = b.senfs;
	}

	public List<Province> getProvinces() {
		return provinces;
	}

	public List<Cities> getCities() {
		return cities;
	}




	public List<Senf> getSenfs() {
		return senfs;
	}
	public static class Builder {
		private  List<Province> provinces = new ArrayList<>();
		private List<Cities> cities = new ArrayList<>();
		private List<Senf> senfs = new ArrayList<>();

		public Builder setProvinces(List<Province> provinces) {
			this.provinces = provinces;
			return this;
		}

		public Builder setCities(List<Cities> cities) {
			this.cities = cities;
			return  this;
		}

		public Builder setSenfs(List<Senf> senfs) {
			this.senfs = senfs;
			return this;
		}

		public pcState Build() {
			return new pcState(this);
		}
	}

}
