package unnamed;

/** A price found for a position (its ecpm), which a dispatcher takes as its threshold. */
public class PriceInfo {
    public double ecpm;
}
