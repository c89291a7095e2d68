package app.android.senikmarket.transaction;

/**
 * The business of a transaction: the business record of response.paymentDetail.
 */
public class Business extends app.android.senikmarket.response.paymentDetail.Business{
}
