/*
 * Value holder for a delivery benefit: a free-delivery flag, an amount off and an isAbovePr flag.
 * equals, hashCode and toString each use all three fields, and the no-argument constructor gives
 * false, 0, false. The fields are public and mutable, so changing one after the object is used as
 * a hash key changes its hash.
 */
package app.orderdetail.util;

public final class BenefitDelivery {
  public boolean isFreeDelivery;
  
  public int amountOff;
  
  public boolean isAbovePr;
  
  public BenefitDelivery(boolean isFreeDelivery, int amountOff, boolean isAbovePr) {
    this.isFreeDelivery = isFreeDelivery;
    this.amountOff = amountOff;
    this.isAbovePr = isAbovePr;
  }
  
  public BenefitDelivery() {
    this(false, 0, false);
  }
  
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("BenefitDelivery(isFreeDelivery=");
    builder.append(this.isFreeDelivery);
    builder.append(", amountOff=");
    builder.append(this.amountOff);
    builder.append(", isAbovePr=");
    builder.append(this.isAbovePr);
    builder.append(')');
    return builder.toString();
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof BenefitDelivery))
      return false; 
    BenefitDelivery otherDelivery = (BenefitDelivery)other;
    if (this.isFreeDelivery != otherDelivery.isFreeDelivery)
      return false; 
    if (this.amountOff != otherDelivery.amountOff)
      return false; 
    // Equal only when all three fields match.
    return !(this.isAbovePr != otherDelivery.isAbovePr);
  }
  
  @Override
  public final int hashCode() {
    int freeDelivery = this.isFreeDelivery ? 1 : 0;
    int amount = this.amountOff;
    int abovePr = this.isAbovePr ? 1 : 0;
    // For example, true, 50, false gives (1*31+50)*31+0 = 2511, and objects that are equal under
    // equals always produce the same value.
    return (freeDelivery * 31 + amount) * 31 + abovePr;
  }
}
