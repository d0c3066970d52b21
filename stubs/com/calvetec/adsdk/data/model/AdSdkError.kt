// Stand-in for the maker's ad SDK, which no registry serves: the error of a failed initialisation,
// which the stand-in never reports.
package com.calvetec.adsdk.data.model

class AdSdkError
