/*
 * Gives BaseResponseModel a distinct type without adding any fields or methods.
 */
package com.renririo.themeiconpack.data.model.model_parse;

import com.renririo.themeiconpack.data.model.BaseResponseModel;

public class SearchModel extends BaseResponseModel {
}
