package unnamed;

/** The info of a shown ad that a listener gets when it changes (reward video). */
public class ShownAdInfo {
}
