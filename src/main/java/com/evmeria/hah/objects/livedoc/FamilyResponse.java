/*
 * Gson target for a family lookup reply that bundles three separately keyed sections of one JSON
 * object: beneficiaries, opus entries and registered users. Each getter hands back the stored
 * reference itself, so a caller that edits a returned list changes this response.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyResponse {
    /**
     * A key missing from the JSON leaves its list null rather than empty, so check before
     * iterating.
     */
    @Expose
    @SerializedName("nextcare_response")
    private List<Beneficiary> nextcareResponse;
    @Expose
    @SerializedName("opus_response")
    private List<OpusResponse> opusResponsesList;
    @Expose
    @SerializedName("registered_users")
    private RegisteredUsers registeredUsers;

    public List<Beneficiary> getNextcareResponse() {
        return nextcareResponse;
    }

    public List<OpusResponse> getOpusResponsesList() {
        return opusResponsesList;
    }

    public RegisteredUsers getRegisteredUsers() {
        return registeredUsers;
    }

    public void setNextcareResponse(List<Beneficiary> nextcareResponse) {
        this.nextcareResponse = nextcareResponse;
    }

    public void setOpusResponsesList(List<OpusResponse> opusResponsesList) {
        this.opusResponsesList = opusResponsesList;
    }

    public void setRegisteredUsers(RegisteredUsers registeredUsers) {
        this.registeredUsers = registeredUsers;
    }
}
