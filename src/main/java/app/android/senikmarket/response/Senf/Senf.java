/*
 * Gson target that pairs an integer id with a namesenf string.
 */
package app.android.senikmarket.response.Senf;

import com.google.gson.annotations.SerializedName;

public class Senf {

	@SerializedName("namesenf")
	private String namesenf;

	@SerializedName("id")
	private int id;

	public String getNamesenf(){
		return namesenf;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"Senf{" + 
			",namesenf = '" + namesenf + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
