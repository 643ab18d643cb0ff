// Stand-in for Dexter's token of a request waiting on a rationale (PermissionActivity's listener gets
// it). Its caller neither goes on nor cancels, so the token carries nothing: the waiting request ends there.
package com.karumi.dexter;

public interface PermissionToken {
}
