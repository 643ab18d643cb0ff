// Stand-in for Dexter's name of a permission whose rationale should be shown (PermissionActivity's
// listener gets a list of them).
package com.karumi.dexter.listener;

public final class PermissionRequest {
    private final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
