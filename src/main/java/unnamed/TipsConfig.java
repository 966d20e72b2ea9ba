package unnamed;

/** Tips shown by the main screen; AnswerMainBusinessService gives none. */
public class TipsConfig {
}
