/*
 * Shows a course-type list item with the boutique course card holder. bindContent copies the
 * course fields of a ListContObject into a fresh CourseInfo and passes it to the inherited bind.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder;

import android.view.View;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;

public class PersonalHomeContCoursesViewHolder extends CourseBoutiqueViewHolder {

    public PersonalHomeContCoursesViewHolder(View itemView) {
        super(itemView, "");
    }

    /**
     * A new CourseInfo is built on every call, so nothing carries over from an earlier item. Only
     * the fields copied here reach the parent's bind.
     */
    public void bindContent(ListContObject listContObject) {
        CourseInfo courseInfo = new CourseInfo();
        courseInfo.setPic(listContObject.getPic());
        courseInfo.setCourseId(listContObject.getCourseId());
        courseInfo.setTitle(listContObject.getTitle());
        courseInfo.setSummary(listContObject.getSummary());
        courseInfo.setUpdateCount(listContObject.getUpdateCount());
        courseInfo.setUpdateCountDesc(listContObject.getUpdateCountDesc());
        courseInfo.setPrice(listContObject.getPrice());
        courseInfo.setPriceDesc(listContObject.getPriceDesc());
        courseInfo.setLabel(listContObject.getLabel());
        courseInfo.setStatus(listContObject.getStatus());
        courseInfo.setPublishTime(listContObject.getPublishTime());
        courseInfo.setIsPurchased(listContObject.getIsPurchased());
        courseInfo.setPaymentStatus(listContObject.getPaymentStatus());
        courseInfo.setPaymentStatusDesc(listContObject.getPaymentStatusDesc());
        courseInfo.setContType(listContObject.getContType());
        courseInfo.setCardMode(listContObject.getCardMode());
        courseInfo.setForwordType(listContObject.getForwordType());
        // The parent class does all view work; this class only adapts the data type.
        super.bind(courseInfo);
    }

}
