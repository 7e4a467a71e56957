// Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk, not served by Maven Central; ticket
// service host): only the members CustomercareFragment and DeleteAccountFragment use. Written by us
// from the callers.
package com.zendesk.sdk.model.access;

public class AnonymousIdentity implements Identity {

    private final String name;
    private final String email;

    private AnonymousIdentity(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public static class Builder {

        private String name;
        private String email;

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(name, email);
        }
    }
}
