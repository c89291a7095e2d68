package app.android.senikmarket.mainpage;

/**
 * The object under key "1347" of Children. Nothing reads its fields, so no key is mapped.
 */
public class JsonMember1347{
}
