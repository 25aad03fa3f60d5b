package app.model.step
