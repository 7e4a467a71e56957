// Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk, not served by Maven Central; ticket
// service host): only the members CustomercareFragment and DeleteAccountFragment use. Written by us
// from the callers.
// init() takes the Zendesk base URL the app chooses (HAHMainActivity passes its own server); until
// init() is called every ticket reports an error.
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;

public enum ZendeskConfig {
    INSTANCE;

    private String zendeskUrl;
    private Identity identity;
    private final ProviderStore providerStore = new ProviderStore();

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        // Context, applicationId and oauthClientId are ignored here; the Zendesk SDK authenticates
        // with them.
        this.zendeskUrl = zendeskUrl;
    }

    public boolean isInitialized() {
        return zendeskUrl != null;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
