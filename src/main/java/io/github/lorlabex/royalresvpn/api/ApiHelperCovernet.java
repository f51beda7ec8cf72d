package io.github.lorlabex.royalresvpn.api;

/** The same panel client as ApiHelper, for the calls that MaiViewModel sends through this helper. */
public class ApiHelperCovernet extends ApiHelper {
}
