/*
 * Loads category data from a server and publishes the parsed lists through LiveData. Each load
 * method sends a POST request with a URL key and a package name, passing this object as the
 * listener together with request code 101 or 103. onTaskCompleted branches on that code, parses
 * the JSON reply and posts the result. When there is no network, nothing is sent and no LiveData
 * changes.
 */
package com.pribelio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pribelio.custominterface.AsyncTaskCompleteListener;
import com.pribelio.model.CategoriesWithTampleteModel;
import com.pribelio.model.CategoryModel;
import com.pribelio.model.TemplateDetails;
import com.pribelio.networking.HttpRequester;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataListViewModel extends ViewModel implements AsyncTaskCompleteListener {

    /**
     * The same list instance is refilled and posted on every categories reply, so observers hold a
     * list that later replies change.
     */
    ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    ArrayList<TemplateDetails> templateModels = new ArrayList<>();
    MutableLiveData<List<CategoryModel>> categoryList = new MutableLiveData<>();
    MutableLiveData<List<TemplateDetails>> templateList;
    MutableLiveData<List<CategoriesWithTampleteModel>> categoryWithTamplateList = new MutableLiveData<>();

    public void loadCategories() {
        if (Methods.isNetworkConnected()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Constants.Params.LOAD_CATEGORIES);
            map.put("package_name", "com.storyly.videostatusmaker");
            // Code 101 sends the reply to the categories branch of onTaskCompleted.
            new HttpRequester(null, Constants.POST, map, 101, this);
        }
    }

    public void loadCategoriesWithTemlates() {
        if (Methods.isNetworkConnected()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Constants.Params.LOAD_CATEGORIES_WITH_TEMPLATES);
            map.put("package_name", "com.storyly.videostatusmaker");
            // Code 103 sends the reply to the branch that parses categories with their templates.
            new HttpRequester(null, Constants.POST, map, 103, this);
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can observe it and can also set values on
     * it.
     */
    public MutableLiveData<List<CategoryModel>> getCategoryListObserver() {
        return categoryList;
    }

    public MutableLiveData<List<CategoriesWithTampleteModel>> getCategoryWithTamplatesListObserver() {
        return categoryWithTamplateList;
    }

    /**
     * The reply must be a JSON object whose "status" string is "true" and whose "data" is an
     * array. The progress dialog is closed before parsing, whatever the result. Any parse error is
     * printed and leaves the LiveData unchanged.
     */
    @Override
    public void onTaskCompleted(String response, int requestCode) {
        if (requestCode == 101) {
            Methods.progressDialogClose();
            try {
                JSONObject obj = new JSONObject(response);
                // optString gives an empty string when "status" is missing, so such a reply is
                // ignored.
                if (obj.optString("status").equals("true")) {
                    JSONArray dataArray = obj.getJSONArray("data");
                    // An empty data array keeps the previous list and posts nothing.
                    if (dataArray.length() > 0) {
                        categoryModels.clear();
                        for (int index = 0; index < dataArray.length(); index++) {
                            JSONObject objectData = dataArray.getJSONObject(index);
                            CategoryModel categoryModel = new CategoryModel();
                            categoryModel.setId(objectData.optString("id"));
                            categoryModel.setCategory_title(objectData.optString("name"));
                            categoryModel.setCategory_icon(objectData.optString("image_url"));
                            // Each load replaces the entries of the one before.
                            categoryModels.add(categoryModel);
                        }
                        // postValue may be called from any thread, and the value reaches observers
                        // on the main thread.
                        categoryList.postValue(categoryModels);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 103) {
            Methods.progressDialogClose();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.optString("status").equals("true")) {
                    JSONArray dataArray = obj.getJSONArray("data");
                    // A new list is built for each reply, so, unlike the categories branch, an
                    // empty data array posts an empty list.
                    ArrayList<CategoriesWithTampleteModel> categories = new ArrayList<>();
                    for (int index = 0; index < dataArray.length(); index++) {
                        JSONObject objectData = dataArray.getJSONObject(index);
                        CategoriesWithTampleteModel category = new CategoriesWithTampleteModel();
                        category.setId(objectData.optString("id"));
                        category.setName(objectData.optString("name"));
                        category.setImageUrl(objectData.optString("image_url"));
                        // getJSONArray throws when a category has no "templates" array, which
                        // abandons the whole reply without posting.
                        JSONArray templates = objectData.getJSONArray("templates");
                        for (int i = 0; i < templates.length(); i++) {
                            TemplateDetails details = TemplateDetails.parseTemplateDetails(templates.getJSONObject(i));
                            // Entries that parseTemplateDetails cannot turn into details come back
                            // null and are left out.
                            if (details != null) {
                                category.getTemplates().add(details);
                            }
                        }
                        categories.add(category);
                    }
                    categoryWithTamplateList.postValue(categories);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
