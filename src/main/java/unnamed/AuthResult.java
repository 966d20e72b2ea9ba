package unnamed;

/**
 * A third-party sign-in's result: the Umeng WeChat profile's values (first..eleventh, in ShareAuthHelper's order) or
 * the signed login fields that ServerApi.requestWithFields sends.
 */
public class AuthResult {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
    public String tenthValue;
    public String eleventhValue;

    public String uid;
    public String token;
    public String nonce;
    public String appKey;
    public String sign;
    public String timestamp;
    public String extra;
}
