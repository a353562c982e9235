package com.amazon.inapp.purchasing;

/** Stand-in for Amazon in-app purchasing's user id answer (the billing service is not rebuilt): no user is known. */
public class GetUserIdResponse
{
	public enum GetUserIdRequestStatus { SUCCESSFUL, FAILED }

	/**
	 * Always FAILED in this stub, with a null user id.
	 */
	public GetUserIdRequestStatus getUserIdRequestStatus() { return GetUserIdRequestStatus.FAILED; }

	public String getUserId() { return null; }
}
