/*
 * Checks that DataListViewModel publishes the backend's categories on its LiveData. The test
 * starts Backend and observes the list with observeForever, so no lifecycle owner is needed. It
 * then calls loadCategories, waits until the observer has recorded entries, and expects exactly "1
 * Birthday" and "2 Love", in that order.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Observer;

import com.pribelio.model.CategoryModel;
import com.pribelio.viewmodel.DataListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataListViewModelTest {

    @Test
    public void loadCategoriesPublishesTheCategories() throws Exception {
        Backend.start();
        DataListViewModel viewModel = new DataListViewModel();
        List<String> names = new ArrayList<>();
        Observer<List<CategoryModel>> observer = list -> {
            for (CategoryModel category : list) {
                names.add(category.getId() + " " + category.getCategory_title());
            }
        };
        viewModel.getCategoryListObserver().observeForever(observer);
        viewModel.loadCategories();
        Backend.waitFor(() -> !names.isEmpty());
        assertEquals(List.of("1 Birthday", "2 Love"), names);
    }
}
