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
    public void loadCategoriesPublishesTheCategoriesOncePerLoad() throws Exception {
        Backend.start();
        DataListViewModel viewModel = new DataListViewModel();
        List<List<String>> loads = new ArrayList<>();
        Observer<List<CategoryModel>> observer = list -> {
            List<String> names = new ArrayList<>();
            for (CategoryModel category : list) {
                names.add(category.getId() + " " + category.getCategory_title());
            }
            loads.add(names);
        };
        viewModel.getCategoryListObserver().observeForever(observer);
        viewModel.loadCategories();
        Backend.waitFor(() -> loads.size() == 1);
        viewModel.loadCategories();
        Backend.waitFor(() -> loads.size() == 2);
        assertEquals(List.of("1 Birthday", "2 Love"), loads.get(1));
    }
}
