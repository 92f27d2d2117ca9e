/*
 * Carries weight figures for an order: total weight, final weight fee, weight limit and a per-unit
 * fee. Every field is a boxed Integer or Double with no null checks, so any of them may be null
 * and callers must test before unboxing. The no-argument constructor passes mask 15 to the mask
 * constructor, which leaves all four fields null.
 */
package com.jalroza.centrailized.model.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeightOrderDetailVO {
    private Integer feePerUnit;
    private Double finalWeightFee;
    private Double totalWeight;
    private Double weightLimit;

    public WeightOrderDetailVO() {
        this(null, null, null, null, 15, null);
    }

    public WeightOrderDetailVO(Double totalWeight, Double finalWeightFee, Double weightLimit, Integer feePerUnit) {
        this.totalWeight = totalWeight;
        this.finalWeightFee = finalWeightFee;
        this.weightLimit = weightLimit;
        this.feePerUnit = feePerUnit;
    }

    /**
     * Mask bits 1, 2, 4 and 8 each force one argument to null, in the order totalWeight,
     * finalWeightFee, weightLimit, feePerUnit. Mask 15 sets all four bits, while mask 5 would null
     * only totalWeight and weightLimit.
     */
    public WeightOrderDetailVO(Double totalWeight, Double finalWeightFee, Double weightLimit, Integer feePerUnit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : totalWeight, (mask & 2) != 0 ? null : finalWeightFee, (mask & 4) != 0 ? null : weightLimit, (mask & 8) != 0 ? null : feePerUnit);
    }

    public final Integer getFeePerUnit() {
        return feePerUnit;
    }

    public final Double getFinalWeightFee() {
        return finalWeightFee;
    }

    public final Double getTotalWeight() {
        return totalWeight;
    }

    public final Double getWeightLimit() {
        return weightLimit;
    }

    public final void setFeePerUnit(Integer feePerUnit) {
        this.feePerUnit = feePerUnit;
    }

    public final void setFinalWeightFee(Double finalWeightFee) {
        this.finalWeightFee = finalWeightFee;
    }

    public final void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public final void setWeightLimit(Double weightLimit) {
        this.weightLimit = weightLimit;
    }
}
