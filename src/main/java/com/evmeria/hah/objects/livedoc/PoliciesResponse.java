/*
 * Groups three nested objects that Gson reads from the capitalised keys "Beneficiary", "Contract"
 * and "Mcontract"; an absent key leaves its field null, so callers check each one before use.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoliciesResponse {

	@SerializedName("Beneficiary")
	@Expose
	private Beneficiary beneficiary;

	@SerializedName("Contract")
	@Expose
	private Contract contract;

	/**
	 * The JSON key is "Mcontract" while the accessors are getmContract and setmContract, so
	 * renaming the field alone does not change the key that is read.
	 */
	@SerializedName("Mcontract")
	@Expose
	private MContract mContract;

	public Beneficiary getBeneficiary() {
		return beneficiary;
	}

	public Contract getContract() {
		return contract;
	}

	public MContract getmContract() {
		return mContract;
	}

	public void setBeneficiary(Beneficiary beneficiary) {
		this.beneficiary = beneficiary;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public void setmContract(MContract mContract) {
		this.mContract = mContract;
	}
}
