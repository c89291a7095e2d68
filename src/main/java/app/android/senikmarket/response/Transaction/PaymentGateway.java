package app.android.senikmarket.response.Transaction;

/**
 * The payment gateway of a cart. Nothing reads its fields, so no key is mapped.
 */
public class PaymentGateway{
}
