/*
 * Holds two BigInteger values and a FlagParams in final fields set once by the constructor;
 * getters expose the primary value and the params.
 */
package unnamed;

import java.math.BigInteger;

public class FlagPairHolder {
    protected final BigInteger primary;
    protected final BigInteger secondary;
    protected final FlagParams params;

    public FlagPairHolder(BigInteger primary,
                          BigInteger secondary,
                          FlagParams params){
        this.primary = primary;
        this.secondary = secondary;
        this.params = params;
    }

    public BigInteger getPrimary(){
        return primary;
    }

    public FlagParams getParams(){
        return params;
    }
}
