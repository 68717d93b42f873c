/*
 * Lists the groups of one category. onCreate reads the category id, name and image from the
 * starting intent, shows a loading dialog and asks the web API for that id's groups. The reply
 * arrives on the main thread and closes the dialog. It then either fills the list through
 * SubCategoryAdapter, which also gets the category image, or toasts the server's msg. A failed
 * request toasts a connection hint instead.
 */
package join.group.teliy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import join.group.teliy.Adapter.SubCategoryAdapter;
import join.group.teliy.Pojo.SubCategoryData.SubCategoryData;
import join.group.teliy.Utils.GlobalRetro;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The groups of the category that CategoryAdapter hands on.
 */
public class SubCategoryActivity extends Activity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        recyclerView = findViewById(R.id.recyclerv_view);
        setTitle(getIntent().getStringExtra("CategoryName_"));
        // Read now and captured by the callback; an absent extra gives 0, which is passed on
        // unchanged.
        final int CategoryImg = getIntent().getIntExtra("CategoryImg_", 0);

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loader));
        dialog.show();

        GlobalRetro.initRetrofit(this)
                .doSubCategory_Data(getIntent().getStringExtra("CategoryID_"))
                .enqueue(new Callback<SubCategoryData>() {
                    @Override
                    public void onResponse(Call<SubCategoryData> call, Response<SubCategoryData> response) {
                        dialog.dismiss();
                        // Retrofit gives a null body for a non-2xx reply, and then the only effect
                        // is the closed dialog.
                        if (response.body() != null) {
                            if (response.body().getStatus().equals("success")) {
                                // The layout manager is set only here, so on an error reply the
                                // list never lays anything out.
                                recyclerView.setLayoutManager(new LinearLayoutManager(SubCategoryActivity.this));
                                recyclerView.setAdapter(new SubCategoryAdapter(SubCategoryActivity.this, response.body().getSub_category(), CategoryImg));
                            } else {
                                // Concatenating with an empty string makes a null msg show as the
                                // text null.
                                Toast.makeText(SubCategoryActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SubCategoryData> call, Throwable t) {
                        dialog.dismiss();
                        GlobalRetro.showToast(SubCategoryActivity.this, "Check your connection and try again.");
                    }
                });
    }
}
