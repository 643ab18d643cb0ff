// Stand-in for Dexter's token of a request waiting on a rationale (PermissionActivity's listener gets
// it): continuePermissionRequest() goes on to ask the system for the missing permissions.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
